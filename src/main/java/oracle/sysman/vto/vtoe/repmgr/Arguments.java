/*
 * Parses a command line for the repository manager into an operation code and a set of named
 * values, which callers read back through getters. When arguments exist, the first one is matched
 * against the command names, and the whole array is then parsed in one of two styles chosen by
 * that first argument's first character: hyphen options or KEY=value pairs. Name lookup in every
 * case goes through getOperationCode, which matches ignoring case and allows prefixes where a verb
 * sets a minimum length. All parsing happens in the constructor, so every getter reflects that
 * single pass; main runs the same parse with trace printing turned on.
 */
package oracle.sysman.vto.vtoe.repmgr;

/**
 * This class provides (1) command line arguments test parsing and (2) 
 * execution time argument parsing.
 * <p>
 * It provides main() as test driver.
 */
public class Arguments
{
   /**
    * Install type values; INSTALL_TYPE input is upper-cased before it is stored, so "typical" is
    * stored as TYPICAL.
    */
   public static final String TYPICAL = "TYPICAL";
   public static final String CUSTOM  = "CUSTOM";

   /**
    * Test-purposes only.
    */
   public static void main( String[] args )
   {
      // Tracing runs only when there are arguments; the parsed object is discarded because the
      // printed trace is the result.
      if ( args.length > 0 )
      {
         new Arguments( args, true );
      }
   }

   public int getArgumentCount()
   {
      // Net count set by the constructor: zero when no arguments were given, and invalid entries
      // add nothing to it.
      return m_argumentsFound;
   }

   /**
    * Execution-time constructor.
    *
    * @param args The command line arguments, split on white space.
    */
   public Arguments( String[] args )
   {
      // Runs the same parse with tracing turned off.
      this( args, false );
   }

   /**
    * Gets the operation code, which indicates the action to perform.
    */
   public int getOperation()
      { return m_operation; }

   /**
    * Gets a value indicating whether to perform an installation.
    */
   public boolean isInstall()
      { return m_isInstall; }

   /**
    * Gets the install type.  Return values include Arguments.TYPICAL or Arguments.CUSTOM.
    */
   public String getInstallType()
      { return m_installType; }

   /**
    * Gets the repository user name.
    */
   public String getRepositoryUserName()
      { return m_repositoryUserName; }

   /**
    * Gets the repository user password.
    */
   public String getRepositoryUserPassword()
      { return m_repositoryUserPassword; }

   /**
    * Gets the service.
    */
   public String getService()
      { return m_service; }

   /**
    * Gets the boot host.
    */
   public String getBootHost()
      { return m_bootHost; }

   /**
    * Gets the boot port.
    */
   public String getBootPort()
      { return m_bootPort; }

   /**
    * Gets a value indicating whether to run in silent mode.
    */
   public boolean isSilent()
      { return m_silent; }
      
   /**
    * Gets a value indicating whether this is a standalone iasinstall.
    */
   public boolean isIas()
      { return m_ias; }

   /**
    * Gets the responsefile.
    */
   public String getResponseFile()
      { return m_responseFile; }

   /**
    * Gets the iasInstall sid.
    */
   public String getSid()
      { return m_sid; }

   /**
    * Gets the iasInstall port.
    */
   public String getPort()
      { return m_port; }

   /**
    * Gets the iasInstall database version.
    */
   public String getDbVersion()
      { return m_dbVersion; }
      
   // ////////////////
   // Private methods
   // ////////////////

   private Arguments( String[] args, boolean testArgs )
   {
      // m_testArgs is static, so this value is shared by every instance and by the static helpers
      // that print trace lines.
      m_testArgs = testArgs;
      m_operation = 0;
      if ( args.length > 0 )
      {
         // Only args[0] is tried as a command, ignoring case, so "drop_domain" gives opcode 2; an
         // unmatched first word leaves m_operation at 0 and is not an error here.
         try
         {
            // throws IllegalArgumentException
            m_operation = getOperationCode( m_commands, args[ 0 ] );
            if ( m_testArgs )
               System.out.println( "Command '" + args[0] + "' found: opcode = " + m_operation );
         }
         catch ( IllegalArgumentException e )
         {
            if ( m_testArgs && m_operation == 0 )
               System.out.println( "No operation specified" );
         }
         // Parsing covers every argument, including args[0], whether or not it was a command;
         // exceptions thrown by option parsing are not caught here and leave the constructor.
         m_argumentsFound = parseArguments( args );
         if ( m_testArgs )
            System.out.println( "Found " + m_argumentsFound + " arguments" );
      }
   }

   private int parseArguments( String[] args )
   {
      // The style is chosen from the first argument only: "-silent ..." goes to option parsing and
      // "CREATE_DOMAIN DOMAIN_NAME=x" to key/value parsing; args[0] has to be non-empty for
      // charAt(0).
      if ( args[ 0 ].charAt(0) == '-' )
         return parseOptions( args );
      else
         return parseKeyValuePairs( args );
   }

   private int parseOptions( String[] args )
   {
      // Counts options rather than array elements: "-sid orcl -port 1521" has four elements but
      // returns 2, because consumed values are skipped by i++.
      int argsProcessed = 0;
      for ( int i = 0; i < args.length; i++ )
      {
         if ( m_testArgs )
            System.out.println( "[" + i + "] " + args[ i ] + ": " );
         String keyWithHyphen = args[ i ];
         if ( keyWithHyphen.charAt(0) == '-' )
         {
            // The name is looked up without its hyphen; an unknown name makes getOperationCode
            // throw IllegalArgumentException, which ends parsing and propagates to the caller.
            String key = keyWithHyphen.substring(1);
            int opCode = getOperationCode( m_options, key );
            switch ( opCode )
            {
               case SILENT:
                  m_silent = true;
                  break;
                     
               case RESPONSEFILE:
                  // Valued options take the next array element and move i past it, so each valued
                  // option needs an element after it.
                  i++;
                  m_responseFile = args[ i ];
                  if ( m_testArgs )
                     System.out.println( "value: " + args[ i ] );
                  break;
               
               case IAS_INSTALL:
                  m_ias = true;
                  // Sets the same operation code, 4, that the EDIT_OMS_CONFIG command gives.
                  m_operation = 4;
                  break;
               
               case SID:
                  i++;
                  m_sid = args[ i ];
                  if ( m_testArgs )
                     System.out.println( "value: " + args[ i ] );
                  break;
               
               case PORT:
                  i++;
                  m_port = args[ i ];
                  if ( m_testArgs )
                     System.out.println( "value: " + args[ i ] );
                  break;
                  
               case DB_VERSION:
                  i++;
                  m_dbVersion = args[ i ];
                  if ( m_testArgs )
                     System.out.println( "value: " + args[ i ] );
                  break;
               
               default:
                  System.out.print( ">>>>Invalid option: " );
                  System.out.println( key );
                  argsProcessed--;
                  break;
            }
         }
         else
         {
            System.out.print( ">>>>Invalid argument: " );
            System.out.println( keyWithHyphen );
            // A word without a hyphen is reported, and this decrement together with the increment
            // below leaves the count unchanged.
            argsProcessed--;
         }
         argsProcessed++;
      }
      // These checks run only after every option has been read, so the options may appear in any
      // order.
      if ( isSilent() && isIas() )
      {
         throw new IllegalArgumentException( "-silent and -iasEdit cannot both be specified" );
      }
      if ( isIas() )
      {
         String tmp1 = getSid();
         String tmp2 = getPort();
         String tmp3 = getDbVersion();
         // An empty value and an absent value are both treated as missing.
         if ( tmp1 == null || tmp1.equals( "" ) || 
              tmp2 == null || tmp2.equals( "" ) ||
              tmp3 == null || tmp3.equals( "" ) )
         {
            throw new IllegalArgumentException( "-iasEdit requires -sid, -port, and -dbVersion values" );
         }
      }
      return argsProcessed;
   }

   private int parseKeyValuePairs( String[] args )
   {
      int argsProcessed = 0;
      for ( int i = 0; i < args.length; i++ )
      {
         if ( m_testArgs )
            System.out.print( "[" + i + "] " + args[ i ] + ": " );
         String keyEqualsValue = args[ i ];
         String[] keywordAndValue = new String[ 2 ];
         // An unknown key returns -1 and leaves both array slots null, so key and value are null
         // for that entry.
         int code = getKeyAndValue( keyEqualsValue, keywordAndValue );
         String key = keywordAndValue[ 0 ];
         String value = keywordAndValue[ 1 ];
         if ( m_testArgs )
         {
            System.out.print( "Code = " + code );
            if ( code != -1 )
               System.out.print( " Value = '" + value + "'" );
            System.out.println();
         }
         switch ( code )
         {
            case NAME:
               m_repositoryUserName = value;
               break;
            case PASSWORD:
               m_repositoryUserPassword = value;
               break;
            case SERVICE:
               m_service = value;
               break;
            case BOOTHOST:
               m_bootHost = value;
               break;
            case BOOTPORT:
               m_bootPort = value;
               break;
            case INSTALL_TYPE:
               // Any INSTALL_TYPE entry marks an install; a bare INSTALL_TYPE with no '=' stores
               // an empty type.
               m_isInstall = true;
               m_installType = value.toUpperCase();
               break;
            default:
               // the first argument may be the command itself
               if ( i != 0 || m_operation == 0 )
               {
                  System.out.print( ">>>>Invalid argument: " );
                  System.out.println( keyEqualsValue );
                  argsProcessed--;
               }
               break;
         }
         // Every element is counted, including a recognised command in slot 0, so "CREATE_DOMAIN
         // DOMAIN_NAME=x" returns 2.
         argsProcessed++;
      }
      return argsProcessed;
   }

   /**
    * Find keyword and value
    *
    * @return The argument opCode, or -1 if the key is not recognized.
    */
   private static int getKeyAndValue( String keyAndValue, String[] keywordAndValue )
      throws IllegalArgumentException
   {
      String key = null;
      String value = null;
      // The split is at the first '=' only, so "DOMAIN_PASSWORD=a=b" keeps "a=b" as the value, and
      // "SERVICE=" gives an empty value.
      int keyValueSeparatorPos = keyAndValue.indexOf( '=' );
      if ( keyValueSeparatorPos != -1 )
      {
         key = keyAndValue.substring( 0, keyValueSeparatorPos );
         value = keyAndValue.substring( keyValueSeparatorPos+1 );
      }
      else
      {
         key = keyAndValue;
         value = "";
      }
      int code = -1;

      // The output slots are filled only when the key matches a verb.
      try
      {
         // throws IllegalArgumentException
         code = getOperationCode( m_verbs, key );
         keywordAndValue[ 0 ] = key;
         keywordAndValue[ 1 ] = value;
      }
      catch ( IllegalArgumentException ie )
      {
         if ( m_testArgs )
            System.out.println( "Invalid key encountered: key=" + key );
      }
      return code;
   }

   private static int getOperationCode( Verb[] verbs, String key )
      throws IllegalArgumentException
   {
      // Verbs are tried in array order, and the first match wins.
      for ( int i = 0; i < verbs.length; i++ )
      {
         Verb verb = verbs[ i ];
         String verbString = verb.getVerb();
         if ( verbString.equalsIgnoreCase( key ) )
            return verb.getOperation();
         // enable abbreviation
         int len = verb.getAbbreviateFrom();
         // A zero abbreviation length means the verb accepts only its full name.
         if ( len == 0 )
            continue;

         // A shorter key matches when it is at least the required length and is a prefix ignoring
         // case: for INSTALL_TYPE the minimum is 7, so "install" and "INSTALL_T" match but "inst"
         // does not.
         int keyLen = key.length();
         if ( keyLen <  verbString.length() )
            if ( len <= keyLen )
            {
               String abbrev = verbString.substring( 0, keyLen );
               if ( abbrev.equalsIgnoreCase( key ) )
                  return verb.getOperation();
            }
      }
      // The message carries the key with a leading hyphen; the callers shown that catch this
      // exception rely only on the fact that no verb matched.
      throw new IllegalArgumentException( "-" + key );
   }

   // command syntax values
   // //////////////////////////////////
   // all command input arguments
   private int m_operation = 0;

   // install related variables
   private boolean m_isInstall = false;
   private String m_installType;

   // all command verb input key values
   private String m_repositoryUserName;
   private String m_repositoryUserPassword;
   private String m_service;
   private String m_bootHost;
   private String m_bootPort;
   
   // all command option input key values
   private boolean m_silent = false;
   private String m_responseFile = null;

   // iasInstall unique values
   private boolean m_ias = false;
   private String m_sid = null;
   private String m_port = null;
   private String m_dbVersion = null;

   // //////////////////////////////////
   // Command and option verb 
   // and keys settings.
   // //////////////////////////////////
   static private final Verb[] m_commands = {
      new Verb( "CREATE_DOMAIN",    1 ),
      new Verb( "DROP_DOMAIN",      2 ),
      new Verb( "UPGRADE_DOMAIN",   3 ),
      new Verb( "EDIT_OMS_CONFIG",  4 ),
   };

   // command verb input keys
   static private final int NAME          = 0;
   static private final int PASSWORD      = 1;
   static private final int SERVICE       = 2;
   static private final int BOOTHOST      = 3;
   static private final int BOOTPORT      = 4;
   static private final int INSTALL_TYPE  = 5;
   /**
    * Keys for KEY=value parsing; their codes are the constants above, which also serve as the case
    * labels in parseKeyValuePairs, and INSTALL_TYPE is given a minimum abbreviation length of 7.
    */
   static private final Verb[] m_verbs = {
      new Verb( "DOMAIN_NAME",     NAME ),
      new Verb( "DOMAIN_PASSWORD", PASSWORD ),
      new Verb( "SERVICE",         SERVICE ),
      new Verb( "BOOTHOST",        BOOTHOST ),
      new Verb( "BOOTPORT",        BOOTPORT ),
      new Verb( "INSTALL_TYPE",    INSTALL_TYPE, "INSTALL".length() ),
   };
   
   // command option input keys
   static private final int SILENT          = 0;
   static private final int RESPONSEFILE    = 1;
   static private final int IAS_INSTALL     = 2;
   static private final int SID             = 3;
   static private final int PORT            = 4;
   static private final int DB_VERSION      = 5;
   /**
    * Option names without the hyphen; the codes repeat those of m_verbs, but each array is
    * searched separately and feeds its own switch.
    */
   static private final Verb[] m_options = {
      new Verb( "silent",       SILENT ),
      new Verb( "responseFile", RESPONSEFILE ),
      new Verb( "iasInstall",   IAS_INSTALL ),
      new Verb( "sid",          SID ),
      new Verb( "port",         PORT ),
      new Verb( "dbVersion",    DB_VERSION ),
   };
                                               
                                               
   // testing and debugging
   // //////////////////////////////////
   static private boolean m_testArgs = false;

   // command line argument management
   // //////////////////////////////////
   private int m_argumentsFound;
}
