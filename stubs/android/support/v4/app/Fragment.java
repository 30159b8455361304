/*
 * Stand-in for the support library's Fragment: the framework's own Fragment does the work,
 * permission requests and their results included.
 */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
