// Stand-in for the library holder that TaskDispatcher's holder constructor takes (app/dispatch); nothing makes one.
package g0;

public final class LibraryHolder {
}
