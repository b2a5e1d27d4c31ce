// Stand-in for the Facebook SDK: only the members that this game calls.
package com.facebook;

public class FacebookException extends RuntimeException {
}
