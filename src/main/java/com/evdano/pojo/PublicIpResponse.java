/*
 * Holder for a single ip string with a getter and setter.
 */
package com.evdano.pojo;

public class PublicIpResponse
{
    String ip;

    public String getIp()
    {
        return ip;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }
}
