// Stand-in for Firebase Authentication (sign-in, not rebuilt): the user is the system property firebase.uid.
package com.google.firebase.auth;

public class FirebaseAuth {

    public static FirebaseAuth getInstance() {
        return new FirebaseAuth();
    }

    public FirebaseUser getCurrentUser() {
        // Reads a system property, whereas Firebase returns the user actually signed in.
        String uid = System.getProperty("firebase.uid");
        return uid == null ? null : new FirebaseUser(uid);
    }
}
