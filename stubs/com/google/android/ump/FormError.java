/* Stand-in for Google User Messaging Platform (com.google.android.ump), which is not served here: only the members the app calls. Consent is never required and ads may be requested. */
package com.google.android.ump;

public class FormError {
    private String message;

    public String getMessage() {
        return message;
    }
}
