package oracle.sysman.vd.euser.net.winnt;

import java.util.Vector;

import oracle.sysman.vt.euser.util.AdminTRACE;

/*
 * Class that provides helper methods to look into Active Directory
 * to perform directory specific operations..
 */
public class NTActiveDirectory 
{
  // DLL Native methods to retrieve attributes of directory server
  private native int native_getgroupsforuser(String UserName);
  /**
   * Each native call returns 0 on success. Results are read only through the fields below.
   */
  private native int native_getdirectoryservers();
  private native int native_getsearchattrs();

  /**
   * Nothing in this class assigns these arrays or counts. They are read only after the matching
   * native call has returned 0.
   */
  private String[] directoryServers;
  private String[] searchableAttrs;
  private String[] usergroups;
  private String directoryserver_hostname;
  private int numDirServers  = 0;
  private int numSearchAttrs = 0;
  private int numUserGroups  = 0;
  private int directoryserver_portnum = 0;

  // Load JNI DLL library on windows platforms
  static
  {
    // The "DEFAULT" fallback keeps startsWith from failing when os.name is unset. On other
    // platforms the library is not loaded, so the native methods throw UnsatisfiedLinkError.
    String currentValue = System.getProperty("os.name","DEFAULT");

    // if this is win32 platform, load the DLL
    if(currentValue.startsWith("Windows"))
    {
      System.loadLibrary("oranad9");
    }
  }

  /*
   * Returns an Ldap Filter/Search string that can be used to search
   * the Active Directory for groups and users.
   * @return An Ldap Search filter to search the Active Directory for grp's and users
   */
  public String getSearchFilterForUsersandGroups()
  {
    // Matches every Person entry, plus groups except those with either of the two excluded
    // grouptype values.
    String searchFilterForGrpsandUsers = "(|(objectClass=Person)" +
    		"(&(objectclass=group)(!(grouptype=-2147483644))(!(grouptype=-2147483643))))";
    return( searchFilterForGrpsandUsers );
  }
  
  /*
   * Returns the directories servers associated with this domain controller.
   * @return Array of directory servers
   */
  public Vector getDirectoryServers()
  {
    int i = 0;
    int ret_val = 0;
    Vector vec = new Vector();

    // Any nonzero return gives an empty vector, so a failure looks the same as having no servers.
    ret_val = native_getdirectoryservers();
    if( ret_val == 0 )
    {
      // The loop is bounded by the count, not by the array length, so the count must not exceed
      // the array size.
      for(i = 0; i < numDirServers; i++)
      {
        debug(directoryServers[i]);
        vec.addElement( directoryServers[i] );
      }
    }

    return( vec );
  }
 
  /*
   * Returns the searchable attributes of the directory.
   * @return Array of searchable attributes
   */
  public Vector getSearchableAttributes()
  {
    int i = 0;
    int ret_val = 0;
    Vector vec = new Vector();

    ret_val = native_getsearchattrs();
    if( ret_val == 0 )
    {
      for(i = 0; i < numSearchAttrs; i++)
      {
        debug(searchableAttrs[i]);
        vec.addElement( searchableAttrs[i] );
      }
    }

    return( vec );
  }
  
  /**
   * Returns all groups of which the specified user DN is a direct member of. 
   * <b> NOTE:    The username AND domain name needs to specified.  This means it is 
   *              cn=username,dc=domain-name  component. 
   *
   * @param       String UserName Note: username AND domain name needs to specified.
   * @return      An array of Groups that this user is a direct member of
   *
   */
  public Vector getGroupsForUser( String username )
  {
    Vector vec = new Vector();
    int i = 0;
    int retval = 0;

    // A nonzero return gives an empty vector. Results are direct memberships only, as listed by
    // the native call.
    retval = native_getgroupsforuser(username);
    if( retval == 0 )
    {
      for(i = 0; i < numUserGroups; i++)
      {
        debug(usergroups[i]);
        vec.addElement( usergroups[i]);
      }
    }

    return( vec );
  }

/*
   *  NOTE: * this function makes a local copy of the input string and thus the input string is unchanged.
   *  Whitespace runs are dropped; a run before a letter or digit is kept as its
   *  last whitespace character unless it follows a comma.
*/
	public String NormalizeString(String InputString) 
	{
			// The input must be non-null and not blank; otherwise trim or charAt(0) throws. For
			// example "  O=Oracle, OU=ST   ,  C=US   " becomes "O=Oracle,OU=ST,C=US", and "OU = ST
			// SALES  ,  O=Oracle HQ,C=US" becomes "OU= ST SALES,O=Oracle HQ,C=US".
			StringBuffer tempBuf = new StringBuffer();

			// to be sure remove the white spaces in front of and after the whole string
			InputString = InputString.trim();

			int length = InputString.length();
			char modifybuf = InputString.charAt(0); //the current char
			char trimoldbuf = InputString.charAt(0); //the last whitespace char seen
			boolean prevSpace = false;
			boolean prevComma = false; //whitespace run started right after a comma

		for (int i=0; i< length; i++) 
		{
				// prevChar is the character before this one. For the first whitespace of a run it
				// is what came before the run.
				char prevChar = modifybuf;
				modifybuf = InputString.charAt(i);
				if (!Character.isWhitespace(modifybuf))
				{
						// A kept space is written only when a letter or digit follows, so
						// whitespace before "=", "," and similar characters is dropped.
						if ( prevSpace == true ) 
						{
								if ( Character.isLetterOrDigit(modifybuf) ) 
								{
										if ( prevComma == false ) 
										{
												tempBuf.append(trimoldbuf);
										}
										// prevComma is cleared only at a letter or digit, so after
										// ", =" it still suppresses the next kept space.
										prevComma = false;
								}
								prevSpace = false;
						}
						tempBuf.append(modifybuf);
				}
				else
				{
						prevSpace = true;
						trimoldbuf = modifybuf;
						// Only the first whitespace of a run can see the comma; later ones see
						// whitespace.
						if ( prevChar == ',' )
						{
								prevComma = true;
						}
				}
		}

	return tempBuf.toString();
     } 

	public void setDirectoryServer( String hostname, int portnum )
  	{ 
		this.directoryserver_hostname = hostname;
		this.directoryserver_portnum = portnum;
  	}
  
  private void debug(String msg)
  {
    AdminTRACE.out("NTActiveDirectory: " + msg); 
  }

  //method to debug
  public static void main(String args[]) 
  { 
    // This debug driver calls the native methods, so it needs the Windows library loaded.
    NTActiveDirectory obj = new NTActiveDirectory();

    obj.setDirectoryServer("dirserver.dirhost.example",389); 
    
    // Test the get account info method
    System.out.println( "Directory server:  " + obj.directoryserver_hostname );
    System.out.println( "Directory portnum: " + obj.directoryserver_portnum );
    System.out.println( "Search Filter for Users and Groups:" );
    System.out.println( obj.getSearchFilterForUsersandGroups() );
    
    
    Vector directoryServers = obj.getDirectoryServers(); 
    int numDirServers       = directoryServers.size();
    System.out.println( "Directory Servers:" );
    for( int i = 0; i < numDirServers; i++)
    {
    	System.out.println( (String)directoryServers.elementAt(i) );
    }
    System.out.println( "Num Directory Servers: " + obj.numDirServers );

    
    String Username = "CN=Administrator,CN=Users,DC=dirhost,Dc=example";
    Vector groups = obj.getGroupsForUser( Username );
    int numUserGroups      = groups.size();
    System.out.println( "Groups for user:" );
    System.out.println( "UserName: CN=Administrator,CN=Users,DC=dirhost,DC=example" );
    System.out.println( "Groups:" );
    for( int i = 0; i < numUserGroups; i++)
    {
    	System.out.println( (String)groups.elementAt(i) );
    }
    System.out.println( "Num Groups: " + obj.numUserGroups );

    
    String NormalizeString1 = "  O=Oracle, OU=ST   ,  C=US   ";
    System.out.println("Normalize String:");
    System.out.println("Input 1:");
    System.out.println(NormalizeString1);
    String result = "";
    System.out.println("Output 1:");
    result = obj.NormalizeString(NormalizeString1);
    System.out.println(result);

    NormalizeString1 = "OU = ST SALES  ,  O=Oracle HQ,C=US";
    System.out.println("Input 2:");
    System.out.println(NormalizeString1);
    result = "";
    System.out.println("Output 2:");
    result = obj.NormalizeString(NormalizeString1);
    System.out.println(result);
    
    System.out.println("Get Searchable Attributes:");
    Vector searchableAttrs = obj.getSearchableAttributes();
    int numSearchableAttrs = searchableAttrs.size();
    for( int i = 0; i < numSearchableAttrs; i++)
    {
    	System.out.println( (String)searchableAttrs.elementAt(i) );
    }
    System.out.println( "Num Search Attrs: " + obj.numSearchAttrs );
    

  }//main
  
}
