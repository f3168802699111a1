/*
 * Stores up to 20 audit entries, each an alias, a user name and a service name, as preferences
 * under numbered keys, and rebuilds Hashtables keyed by alias from them. Readers walk the slots
 * from 0 and stop taking entries at the first empty alias, so only a gap-free run of slots counts.
 * addAuditScheme writes into the slot after that run, while removeAuditScheme clears all twenty
 * slots and then writes the remaining entries back from slot 0. getAuditAliases,
 * doesAuditSchemeExist and getAliasIndex rebuild the table from preferences on every call.
 */
package oracle.sysman.vt.audmgr.common;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class SystemUtil 
{


    /**
   * Return the name of the preference string for Host entries. 
     * @param i int Index of the loop
     * @return String The Name of the preference
     */
    public static String getAlias(int i)
    {   
    
        // For i = 3 this gives "SYSTEM3_ALIAS"; getUsername and getServicename build the matching
        // keys for the same slot.
        String tmp = new StringBuffer().append("SYSTEM").append(i).append("_ALIAS").toString();
    
    return tmp;
    }

  public static String getUsername(int i)
  {
    
    String tmp = new StringBuffer().append("SYSTEM").append(i).append("_USERNAME").toString();
    
    return tmp;
  }

  public static String getServicename(int i)
  {
    
    String tmp = new StringBuffer().append("SYSTEM").append(i).append("_SERVICENAME").toString();
    
    return tmp;
  }
  
  public static String getAliasValue(int i)
  {
      return PreferencesUtil.getPreference(SystemUtil.getAlias(i));
  }

  
  public static String getUsernameValue(int i)
  {
      return PreferencesUtil.getPreference(SystemUtil.getUsername(i));
  }
  
  
  public static Conn getConnectionValue(int i, Conn[] conn)
  {
      // An index outside the array throws ArrayIndexOutOfBoundsException.
      return conn[i];
  }
  
  
  public static String getServicenameValue(int i)
  {
      return PreferencesUtil.getPreference(SystemUtil.getServicename(i));
  }
  

  
  public static String[] getAuditAliases() {
        
        String[] ret  = null;
        
        Hashtable h = getAuditSchemeTable();
        
        if (h != null)
        {
        	// The table is used only for its size; the aliases themselves are read directly from
        	// slots 0 to size - 1, in slot order.
        	ret = new String[h.size()];
    
        	Enumeration i = h.keys();
    
        	for (int j = 0; j < h.size(); j++) 
        	{
            		ret[j] =
                		PreferencesUtil.getPreference(
                	new StringBuffer().append(SystemUtil.getAlias(j)).toString());
        	}
        }
        
        return ret;
    }
    
    
    
    public static boolean doesAuditSchemeExist(String alias) 
    {

        String tmp = null;
        
        Hashtable h = getAuditSchemeTable();
        
        if (h != null)
        { 
        	// True only when the alias is stored with a non-empty service name.
        	if ( ( tmp = (h.get(alias) != null) ? (String)h.get(alias) : null ) != null && !tmp.equals(""))
            		return true;
            else
            	return false;   		
        }

        return false;
    }



    public static void addAuditNode(int index, String alias, String username, String servicename) 
    {

        // All three keys carry the same slot number, which is how the readers pair an alias with
        // its user and service.
        PreferencesUtil.savePreferences(
            SystemUtil.getAlias(index),
            alias);

        PreferencesUtil.savePreferences(
            SystemUtil.getUsername(index),
            username);

        PreferencesUtil.savePreferences(
            SystemUtil.getServicename(index),
            servicename);


    }
    
    
     public static void addAuditScheme(String alias, String username, String servicename)  
     {
	
	    Hashtable h = getAuditSchemeTable();
        
        int index = 0;
        
        // With aliases in slots 0 to 2 the size is 3, so the new entry goes into slot 3, the first
        // slot the readers see as empty.
        index = h.size();
	
	    addAuditNode(index, alias, username, servicename);
    }

    
    
    
    public static void removeAllAuditScheme()  
    {
	
	    // Twenty matches the number of slots the readers look at.
	    final int nodeCount = 20;
            
        for (int i = 0; i < nodeCount; i++) 
        {
	    	PreferencesUtil.removePreference(
		    SystemUtil.getAlias(i));
        
        	PreferencesUtil.removePreference(
           	 SystemUtil.getUsername(i));
           	 
        	PreferencesUtil.removePreference(
           	 SystemUtil.getServicename(i));
	    
        }
    
    }



    public static void removeAuditScheme(String s)  
    {
	    
	    Hashtable hosts = null;
	    Hashtable users = null;
    	
	    hosts = SystemUtil.getAuditSchemeTable();
	    
	    users = SystemUtil.getAuditUsernameTable();
	    
	    int index = 0;
	

    	// Both tables are already in memory, so the entries survive this clearing. When the table
    	// is empty, nothing is cleared.
    	if( hosts.size() > 0) SystemUtil.removeAllAuditScheme();
    

	    // remove Host node
	    hosts.remove(s);

	    // remove User node
	    users.remove(s);
	    
	    String tmp = null;
	    String user 	= null;
	    String database	= null;

        Enumeration i = hosts.keys();

        while (i.hasMoreElements())
        {
		    tmp = (String)i.nextElement();
        
		    user  = (String)users.get(tmp);
		    database = (String)hosts.get(tmp);

        	// Entries are written from slot 0 in the order the Hashtable lists its keys, so a kept
        	// entry can move to a different slot. index advances once per entry, in the service
        	// name call.
        	PreferencesUtil.savePreferences(
		    SystemUtil.getAlias(index), tmp);
        
		    PreferencesUtil.savePreferences(
		    SystemUtil.getUsername(index), user);
		
		    PreferencesUtil.savePreferences(
		    SystemUtil.getServicename(index++), database);
	    }
    }




    public static int getAliasIndex(String s) 
    { 
	    
	    Hashtable hosts = null;
	    hosts = SystemUtil.getAuditSchemeTable();
	    
	    if( hosts != null)
	    {
	    	int index = 0;
        	Enumeration e = hosts.keys();

        	while (e.hasMoreElements()) 
        	{
		    	// Counts positions in the order the Hashtable lists its keys and returns -1 when
		    	// no key matches.
		    	if(((String)e.nextElement()).equals(s))  return index;
		    	index++;
        	}
	    }
    	return -1;
    }



    public static Hashtable getAuditSchemeTable() {
        Hashtable   scheme	= new Hashtable();
        String       key   = null;
        
        int          index = 0;
        
        final int     loop  = 20;


        for(int i = 0; i < loop; i++)
        {

        	// index moves on only after a non-empty alias. Once an empty alias is read, the
        	// remaining passes read that same slot again and add nothing.
        	key         = SystemUtil.getAliasValue(index);

        	if( ! (key.equals("")) )
            	scheme.put(key, SystemUtil.getServicenameValue(index++));

       }
	   return scheme;
    }
    
    

    
    
    public static Hashtable getAuditUsernameTable() 
    {
        Hashtable   user	= new Hashtable();
        String              key     = null;
        int                 index   = 0;
        final int           loop    = 20;


        for(int i = 0; i < loop; i++)
        {

    		key		= SystemUtil.getAliasValue(index);

        	// This walk matches getAuditSchemeTable, so both tables hold the same aliases.
        	if( !(key.equals("")) )
            	user.put(key, SystemUtil.getUsernameValue(index++) );
        }
	    return   user;
    }
    




    public static Hashtable getAuditConnectionTable(Conn[] con) 
    {
        Hashtable             user      = new Hashtable();
        String              key     = null;
        int                 index   = 0;
        final int           loop    = 20;
        
        for(int i = 0; i < loop; i++)
        {
    		key		=  SystemUtil.getAliasValue(index);

		        // con must have an element for every filled slot, counted from slot 0.
		        if( !(key.equals("")) )
               		user.put(key, SystemUtil.getConnectionValue(index++, con));

        }
	    return   user;
    }


    
    /**
      * printDebug
      * USED FOR DEBUGGING - Writes the message to the trace output
      * @param  msg str: msg to be printed
      */
    public void debug(String msg)
    {
        // Adds the class prefix so these lines can be told apart in the trace output.
        AdminTRACE.out("SystemUtil: " + msg);

    }
    
    
    
}
