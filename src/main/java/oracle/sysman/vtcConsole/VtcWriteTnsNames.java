/*
 * Builds a tnsnames.ora in the network directory by merging the entries already in that file with
 * database targets read from a repository session, then writing the result. It asks before
 * touching an existing file, reads the default domain from sqlnet.ora, loads the old file into a
 * parser, and adds one entry per repository row. It then moves the old file to a numbered backup,
 * saves, and reports. If the save fails, the backup is put back. A launching container, when one
 * is given, only supplies the parent frame for dialogs.
 */
package oracle.sysman.vtcConsole;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.net.common.NetGetEnv;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.vxxTNS.OracleNVParser;
import oracle.sysman.vxx.vxxTNS.OracleNVParserException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class used to generate a tnsnames.ora file that contains
 * the database entries known to the repository
 */
public class VtcWriteTnsNames {

  /**
   * Runs with no container and no session, so dialogs have no parent frame and no repository rows
   * are added; only the entries already in the file are written out again.
   */
  public static void main( String args[] )
  {
     VtcWriteTnsNames w = new VtcWriteTnsNames();
     w.generateTNSFile(null);
  }

  private Vector databaseAliasList = new Vector();
  private Vector databaseAddrList = new Vector();
  private WebApplication m_Container = null;

  /**
   * Default constructor
   */
  public VtcWriteTnsNames() {}

  /**
   * Constructor
   * @param container instance which is launching this class
   */
  public VtcWriteTnsNames( WebApplication container ) 
  {
	  m_Container = container;
  }
  
  /**
   * The frame of the application that launched this; none when it runs on its own (main).
   */
  private java.awt.Frame frame()
  {
    return (m_Container == null) ? null : m_Container.getFrame();
  }

  /**
   * Writes target information to a tnsnames.ora file.
   * @param session session to the repository
   */
  public void generateTNSFile( VdbIDLSession session )
  {
     VdbIDLSession sess = session;
     MessageBundle msgbun = MessageBundle.getMessageBundle( "Vtc" );
     Vector vMainTNSList = new Vector(100, 50);
     Object tnsnamesFile=null;
     Object renameFile=null;

    // Check for existing file
     
     String netdir = NetGetEnv.getNetworkDir();
     String fs = System.getProperty( "file.separator");
     // Adding the separator only when it is missing lets the later concatenations for
     // tnsnames.ora, sqlnet.ora and backup names build valid paths whether or not the directory
     // setting ends in one.
     if ( !netdir.endsWith(fs) )
     {
         netdir +=fs;
     }

     String tnsFile = netdir + "tnsnames.ora";
     File f = new File( tnsFile );

     if ( f.exists() )
     {
        // there is an existing file.  Prompt the user to
        // continue.

        AppAlert JA = new AppAlert( frame(),
                1, 11 );

        String strMsg = msgbun.getMessage("3009", false,
                        new Object[]{f.getAbsolutePath()});

        JA.setMessage(strMsg);
        JA.setDefaultButton(1);
        JA.setHelpBook("master");
        JA.setHelpTopic("VtcAppendTnsnames");

        int action = JA.runAlert();

        // When runAlert returns 2, the method stops before anything is read or written.
        if ( action == 2 )
        {
           return;  // don't save the file
        }
     }

    // Attempt to load the sqlnet.ora file

    VxxPropertiesFile vInfo = new VxxPropertiesFile(
                      netdir + "sqlnet.ora");

    String tempStr = "";
    Enumeration e = vInfo.propertyNames();

    // Property names are compared case-insensitively and the first match wins; tempStr stays empty
    // when sqlnet.ora has no default domain.
    while ( e.hasMoreElements() )
    {
       String propName = (String) e.nextElement();
       if ( propName.equalsIgnoreCase("names.default_domain"))
       {
          tempStr = vInfo.getProperty(propName);
          break;
       }
    }

     OracleNVParser onp = null;
     try
     {
        // On an IOException, onp stays null and the method returns below. On a parse error, the
        // error is shown to the user and a second parser is built with a different mode flag.
        onp = new OracleNVParser(  tnsFile , (byte) 2 );
     }
     catch( IOException ioe )
     {
        VxxtTRACE.out("Exception!" + ioe );
     }
     catch( OracleNVParserException aioe )
     {
        System.out.println("Exception! " + aioe.getMessage() );
        // There is  a TNS configuration error which needs to 
        // be reported.  It will be displayed to the user

        String msg = msgbun.getMessage("3008", false, 
                                 new Object[]{aioe.getMessage()});

        TextAreaAlert ta = new TextAreaAlert( frame(),
                              msg, 0, 1);

        ta.setText(aioe.getMessage());
        ta.runAlert();


        // use the onp shell.
        try
        {
           // If this attempt also fails, onp remains null and nothing is saved.
           onp = new OracleNVParser(  tnsFile , (byte) 1 );
        }
        catch( IOException ign_err )
        {
           System.out.println("Exception!" + ign_err );
        }
        catch( OracleNVParserException inop )
        {
           System.out.println("Exception!" + inop);
        }

     }

     // If no parser could be built, nothing can be saved, so the method returns.
     if ( onp != null )
     {
        vMainTNSList =
            onp.getNLPAllElements();
     }
     else
     {
        VxxtTRACE.out("No tnsnames.ora parser; nothing saved.");
        return;
     }

     if ( session != null )
     {
        // A failed query or a lost connection only skips the repository entries; the entries
        // already parsed are still saved.
        try
        {
           String strTNSList[][] = null;
           // Each row gives a lower-cased target name and its address with all spaces removed, for
           // the target types named in the subquery.
           strTNSList = sess.executeQuery("select LOWER(name),replace(tnsaddr,' ','') from SMP_VDN_TARGET_LIST where typeid in (select id from SMP_VDN_TARGET_TYPE_DEFN where name in ('oracle_sysman_database','oracle_sysman_ops','oracle_sysman_opsinst'))");

           String temp = "";
           int len = strTNSList.length;
           for ( int i = 0; i < len; i++)
           {  

              temp = strTNSList[i][0];
              // A name without a dot gets the default domain appended, e.g. "orcl" with domain
              // "world" becomes "orcl.world". Dotted names, and every name when no domain was
              // found, are kept as they are.
              if ((tempStr != null) && (tempStr.length() > 0 ) && 
                  (temp.indexOf('.') == -1))
              {
                   temp += "." + tempStr;
              }
              try
              {
                 // Each entry is passed as "(name=address)"; an entry the parser rejects is
                 // skipped so the remaining rows are still added.
                 onp.addNLPListElement( "(" + temp + "=" +
                                  strTNSList[i][1] + ")" );
              }
              catch( OracleNVParserException e2) {}
            }

        }
        catch( VdbSQLException sqle ) 
        {
        }
        catch( VdbLostConnectionException vlce )
        {
        }
     }

     // Writing out to the file
     File netdirFile = new File(netdir);
     // Creates the network directory if it is absent so the save has somewhere to write.
     netdirFile.mkdirs();

     tnsnamesFile = new File(tnsFile);
     // This message names the new file; it is replaced by one naming the backup when an old file
     // gets renamed.
     String strMessage = msgbun.getMessage("3007", false, 
				new Object[]{((File)tnsnamesFile).getAbsolutePath()});

     if (((File)tnsnamesFile).exists())
     {
    	 // rename the file in a 3-digit, zero filled manner
         DecimalFormat nf = new DecimalFormat("000");
         long fileNumber = 0;
         String newName = "";

         // Tries tnsnames.000 through tnsnames.999 and stops at the first unused name; e.g. if
         // .000 and .001 exist, the backup becomes tnsnames.002.
         for (; fileNumber <= 999; fileNumber++)
         {
             newName = netdir + "tnsnames." + nf.format(fileNumber);
             renameFile = new File(newName);

             if  ( ((File)renameFile).exists() == false) 
             {
                break;
             }
         }

         // Still existing here means all 1000 names are taken, so the method writes nothing rather
         // than overwrite a backup.
         if ( ((File)renameFile).exists() ) 
         {
            VxxtTRACE.out("Can't rename old tnsnames.ora!");

            return;
         }
         else 
         {
              // If the rename fails, the method stops and the old file stays in place.
              if ( !((File)tnsnamesFile).renameTo( (File) renameFile) )
              {
                 VxxtTRACE.out("Can't rename old tnsnames.ora!");
                 return;
              }
              strMessage = 
      	             msgbun.getMessage("3010", false, 
      		            new Object[]{((File)renameFile).getAbsolutePath()});
      	 }
     }

     try 
     {
         // On failure the backup, if any, is restored so the previous file is kept.
         onp.saveNLParams();
     }
     catch (FileNotFoundException e3) 
     {
         System.out.println("File Not Found Exception: "+e3);
         restoreBackup( tnsnamesFile, renameFile );
         return;
     }
     catch (IOException i_e) 
     {
         System.out.println("IO Exception: " + i_e);
         restoreBackup( tnsnamesFile, renameFile );
         return;
     }

     // Reached only after a successful save.
     AppAlert alert = new AppAlert( frame(),
                          2,
                          1 );

     alert.setMessage(strMessage);
     alert.setDefaultButton(1);
     alert.runAlert();
    
     tnsnamesFile = null;
     renameFile = null;
     vInfo = null;
  }

  /**
   * Puts the renamed old file back in place of tnsnames.ora, if one was renamed.
   */
  private static void restoreBackup( Object tnsnamesFile, Object renameFile )
  {
     // renameFile is null when no old file was renamed, so there is nothing to restore. Otherwise
     // any current tnsnames.ora is deleted first so the backup can take its name.
     if ( renameFile != null )
     {
        ((File)tnsnamesFile).delete();
        ((File)renameFile).renameTo( (File)tnsnamesFile );
     }
  }
}
