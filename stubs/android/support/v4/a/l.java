/*
 * Stand-in for the support library's FragmentActivity, under the short name the activity extends.
 * It hands fragment work on to the platform's own FragmentManager.
 */
package android.support.v4.a;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

public class l extends Activity {

    /** The fragment manager: a() begins a transaction. */
    public Fragments e() {
        return new Fragments();
    }

    public class Fragments {
        public Transaction a() {
            return new Transaction(getFragmentManager().beginTransaction());
        }
    }

    public static class Transaction {
        private final FragmentTransaction transaction;

        Transaction(FragmentTransaction transaction) {
            this.transaction = transaction;
        }

        /** Replaces the fragment in the container. */
        public Transaction b(int containerViewId, Fragment fragment) {
            transaction.replace(containerViewId, fragment);
            return this;
        }

        /** Commits. */
        public int b() {
            return transaction.commit();
        }
    }
}
