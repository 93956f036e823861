/*
 * Stand-in for the User Messaging Platform (a consent service, not served here): only what the app
 * calls. The consent update succeeds, no form is required and ads may be requested.
 */
package com.google.android.ump;

public class FormError {
}
