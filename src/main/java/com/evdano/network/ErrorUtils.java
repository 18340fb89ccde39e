/*
 * Turns a failed Retrofit response or a thrown exception into a single message string for the
 * user. The Response overload reads the error body, parses it with Gson, and picks the error field
 * first, then the message field, then an unknown-error text with the HTTP code. If parsing fails,
 * the raw body goes to parseErrorGeneric. If reading fails, the Throwable overload takes over, and
 * it reports a connection problem when no network is active.
 */
package com.evdano.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evdano.App;
import com.evdano.R;
import com.evdano.util.Helper;

import java.io.IOException;

import retrofit2.Response;

public class ErrorUtils {

	public static String parseError(Response<?> response) {
		String errorMessage = null;
		try {

			// The body can be read only once, so its text is kept here for the fallbacks below.
			errorMessage = response.errorBody().string();

			RootObject errorObject = new Gson().fromJson(errorMessage, RootObject.class);

			if(Helper.checkIfStringIsValid(errorObject.getError())) {
				return errorObject.getError();
			} else if(Helper.checkIfStringIsValid(errorObject.getMessage())) {
				return errorObject.getMessage();
			} else {
				// Neither an error nor a message was sent, fall back to the HTTP status code
				return App.get().getString(R.string.error_unknown) + " " + response.code();
			}
		} catch (IOException e) {
			// Passes on the underlying cause when there is one, so the message names the exception
			// that really failed.
			return ErrorUtils.parseError(e.getCause() != null ? e.getCause() : e);
		} catch (JsonSyntaxException jse) {
			return parseErrorGeneric(errorMessage);
		} catch (IllegalStateException ise) {
			return parseErrorGeneric(errorMessage);
		} catch (Exception e) {
			e.printStackTrace();
			// If the error body is missing, the call throws before errorMessage is set, so the
			// cause path runs instead; a null cause then yields the bare unknown-error text.
			if(errorMessage!=null) {
				return parseErrorGeneric(errorMessage);
			}
			return parseError(e.getCause());
		}
	}

	public static String parseError(Throwable t) {

		if(t!=null) {
			if(!isConnected()) {
				return App.get().getString(R.string.check_connection);
			} else {
				return App.get().getString(R.string.error_unknown) + " " + t.getClass().getSimpleName() + "\n\n" + t.getMessage();
			}

		} else {
			return App.get().getString(R.string.error_unknown);
		}
	}

	public static String parseErrorGeneric(String error) {
		return App.get().getString(R.string.error_unknown) + " " + error;
	}

	private static boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager)App.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// A network that is still connecting counts as connected, so such failures show the
		// exception details rather than the connection hint.
		return(networkInfo != null && networkInfo.isConnectedOrConnecting());
	}
}
