/*
 * Two int fields set in the static block, so not compile-time constants.
 */
package app.http.inspector;

public final class layout {
   public static final int chuck_main;
   public static final int chuck_transaction;

   static {
      // Consecutive values, 2131623937 then 2131623938.
      chuck_main = 2131623937;
      chuck_transaction = 2131623938;
   }
}
