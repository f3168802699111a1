/*
 * Mutable holder of connection settings that builds an NNFLLogin for each of four auth types. A
 * caller sets the public fields and AUTH_TYPE and then calls the matching builder. Each builder
 * returns a fresh Login, so later field changes do not alter one already built.
 */
package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.net.NNFLLogin;

public class EsmcCredentials
{
   /**
    * These codes are public and static but not final. The comparisons in EsmcBaseClientObject use
    * whatever values they hold at the time of the call.
    */
   public static int AUTH_TYPE_ANONYMOUS = 0;
   public static int AUTH_TYPE_SIMPLE    = 1;
   public static int AUTH_TYPE_SSL       = 2;
   public static int AUTH_TYPE_NATIVE    = 3;

   public String host     = null;
   public int port        = 0;
   public String user     = null;   
   public String password = null;
   
   public String walletLocation = null;
   public String walletPassword = null;
   /**
    * Defaults to anonymous, so a new instance builds a Login without user or wallet.
    */
   public int AUTH_TYPE  = AUTH_TYPE_ANONYMOUS;
   
   public Login getLoginForAnonymous()
   {
      NNFLLogin l = new NNFLLogin();
      l.setNNFLLoginSSLLocation("");
      l.setNNFLLoginSSLPassword("");
      l.setHost(host);
      // The int port becomes a string by concatenation. For example, 389 becomes "389", and the
      // unset default becomes "0".
      l.setPort("" + port);
      // Anonymous binds send a blank DN and password, and blank wallet settings.
      l.setUserDN("");
      l.setPassword("");
      return l;
   }
   
   public Login getLoginForSimple()
   {
      NNFLLogin l = new NNFLLogin();
      l.setNNFLLoginSSLLocation("");
      l.setNNFLLoginSSLPassword("");
      l.setHost(host);
      l.setPort("" + port);
      l.setUserDN(user);
      l.setPassword(password);
      return l;
   }
   
   public Login getLoginForSSL()
   {
      NNFLLogin l = new NNFLLogin();
      // SSL carries only the wallet location and password. The user DN and password are left
      // blank.
      l.setNNFLLoginSSLLocation(walletLocation);
      l.setNNFLLoginSSLPassword(walletPassword);
      l.setHost(host);
      l.setPort("" + port);
      l.setUserDN("");
      l.setPassword("");
      return l;
   }
   
   public Login getLoginForNative()
   {
      // Native returns a new NNFLLogin with none of the fields above copied into it.
      return new NNFLLogin();
   }
   
}
