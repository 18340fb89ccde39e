/*
 * Request body holding one query string, set through the nested Builder; query stays null if the
 * Builder's query method is never called before build.
 */
package com.evdano.network.pojo.geoData;

public class UserLocationRequest
{

    private String query;

    private UserLocationRequest(Builder builder) {
        query = builder.query;
    }

    public static final class Builder {
        private String query;

        public Builder() {
        }

        public Builder query(String val) {
            query = val;
            return this;
        }

        public UserLocationRequest build() {
            return new UserLocationRequest(this);
        }
    }
}
