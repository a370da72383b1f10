// Stand-in for the Firebase realtime database (not served here), which never fails.
package com.google.firebase.database;

/**
 * Empty here, whereas Firebase's DatabaseError carries a code and a message.
 */
public class DatabaseError {
}
