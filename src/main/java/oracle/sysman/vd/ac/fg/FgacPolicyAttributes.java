/*
 * Holds one policy's settings: the target schema and object, the policy function's schema, package
 * and name, an enabled flag, and flags for which statement types it covers. optionsToString and
 * stringToOptions translate between the insert, update, delete and select flags and the
 * comma-separated optionsString, and clone gives a copy for keeping an original and a current
 * state apart.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * This class models a policy object in Java.
 */
public class FgacPolicyAttributes extends Attributes implements Cloneable 
{
    String policy; 
    String policyGroup; 
    String objectSchema;  
    String objectName;
    boolean isEnabled;
    String functionSchema; 
    String functionPackage;
    String function; 
    
    boolean insert;
    boolean update; 
    boolean delete; 
    boolean select;
    boolean check;
    String optionsString;
    
    /**
     * Schema, object and function fields start empty and the policy starts enabled; policy,
     * policyGroup and optionsString stay null until set.
     */
    public FgacPolicyAttributes() 
    {
        objectSchema   = "";
        objectName     = "";
        isEnabled      = true;
        functionPackage = "";
        functionSchema  = "";
        function       = "";
    }
    
    /**
     * Builds the list in INSERT, UPDATE, DELETE, SELECT order; for example, insert and select set
     * gives "INSERT,SELECT", and with none of the four set optionsString becomes null.
     */
    protected void optionsToString()
    {
        String string = null;  
        if (insert) 
            string = "INSERT";
        
        if (update) 
        {
          if (string == null) 
              string = "UPDATE";
          else 
              string = string + ",UPDATE";
        }
        
        if (delete) 
        {
          if (string == null)
              string = "DELETE";
          else
              string = string + ",DELETE";
        }
        
        if (select) 
        {
          if (string == null)
              string = "SELECT";
          else
              string = string + ",SELECT";
        }
        
        optionsString = string;
    }
      
    protected void stringToOptions()
    {
        insert = isSubString(optionsString, "INSERT");
        update = isSubString(optionsString, "UPDATE");
        delete = isSubString(optionsString, "DELETE");
        select = isSubString(optionsString, "SELECT");
    }
 

    /**
     * Tries regionMatches at each start offset, so this amounts to a case-sensitive contains test;
     * a null s gives false.
     */
    private boolean isSubString(String s, String subString)
    {
        boolean isSubString = false;
        
        if (s != null)
        {
            for (int i = 0; i < s.length(); i++)
            {
                isSubString = s.regionMatches(i, subString, 0, subString.length());
                if (isSubString) break;
            }
        }
        
        return isSubString;
    }
    
    public Object clone()
    {
        Object rtnobj = null;
        try 
        {
            rtnobj = (FgacPolicyAttributes) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return rtnobj;
    }

}
