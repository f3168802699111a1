/*
 * Static helpers that list the object privileges offered for a database object type and issue a
 * grant for one of them. The qualified-name overloads split the name at the first dot into owner
 * and object. Without a dot they return an empty Vector or "?". For type 12, the privilege lookup
 * first runs two queries from VtoxObjPrivsSQLList to find the referenced object and its type, then
 * picks names from a fixed switch. The grant substitutes its values into the "GrantObjPriv"
 * statement and returns "" on success or the error reason.
 */
package oracle.sysman.vto.vtox;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoxObjectPrivs
{
	/**
	 * The private constructor blocks instantiation; everything is reached through static methods.
	 */
	private
	    VtoxObjectPrivs ()
	{
	}

	public static Vector
	    getObjectPrivileges
	    (
	        VdbIDLSession session,
	        int objectType,
	        String qualifiedName
	    )
	{
	    // The split is at the first dot: "A.B.C" gives owner "A" and object "B.C".
	    int dotIndex = qualifiedName.indexOf ('.');

	    if (dotIndex != -1)
	    {
	        return getObjectPrivileges (session, objectType,
	        							qualifiedName.substring(0, dotIndex),
	                					qualifiedName.substring(dotIndex + 1));
	    }

	    // No schema name found: no privileges are returned.
	    else
	    {
	        return new Vector();
	    }
	}


	public static Vector
	    getObjectPrivileges
	    (
	        VdbIDLSession session,
	        int objectType,
	        String ownerName,
	        String objectName
	    )
	{
	    // Determine what kind of object it is.  Special case synonyms.  Given a synonym,
	    // we will simply determine what kind of object it is refering to and display
	    // the appropriate privileges for that object type.
	    if (objectType == 12)
	    {
	        VtoxObjPrivsSQLList sqlList = new VtoxObjPrivsSQLList ();
	        String objectData[][] = null;
	        // Parameters are substituted in order, owner then object, into the chosen SQL item.
	        VdbParamList dataForSubst = new VdbParamList ();
	        dataForSubst.addItem (ownerName);
	        dataForSubst.addItem (objectName);

	        try
	        {
	            String queryToExec = "";
	            // Names of at most 30 characters use one of two standard variants, chosen by
	            // session option 19; longer names use the Long variant.
	            if (objectName.length()<=30)
	            { 	if (session.isOptionSupported((short) 19)) 
					queryToExec = "Get1SynonymDetails";
				else	queryToExec = "Get1SynonymDetails80";
			    }
			  else	queryToExec = "Get1SynonymDetailsLong";

			  // If this first query returns no rows, the method returns null, unlike the no-dot
			  // overload's empty Vector.
			  VdbSQLItem item = sqlList.getSQLItem(queryToExec);
	
			  // Run the query
	            objectData = session.executeQuery (item.doSubs (dataForSubst));
	
	            // If no data is returned, we can not proceed
				if (objectData.length == 0)
				    return null;
	
				// Trim the owner and object names of this row
		        objectData [0][0] = objectData[0][0].trim ();
		        objectData [0][1] = objectData[0][1].trim ();
	
	            // The parameter list is cleared and refilled with the trimmed owner and name from
	            // the first row, for the type query.
	            dataForSubst.clearParameters ();
	            dataForSubst.addItem (objectData [0][0]);
	            dataForSubst.addItem (objectData [0][1]);
	
	            // The long-name choice is made again, this time on the referenced object's name.
	            if (objectData [0][1].length()<=30)
				    queryToExec = "GetSynonymType";
				else
				    queryToExec = "GetSynonymTypeLong";
			    item = sqlList.getSQLItem(queryToExec);
			 
				// Run the query
				objectData = session.executeQuery (item.doSubs (dataForSubst));
				
				// A returned type name is uppercased and mapped to an index that replaces 12, so
				// the switch uses the referenced object's type. With no row, or after a caught
				// exception, objectType stays 12, which falls to default and yields an empty
				// Vector.
				if (objectData.length != 0)
					objectType = VxxTypeConstants.typeNameToIndex (objectData [0][0].toUpperCase ());
	        }

			// Database connectivity issue...
	        catch (VdbLostConnectionException err)
	        {
	            // Errors are only traced and printed, so control still reaches the switch below.
	            VxxtTRACE.out (err.toString ());
				err.printStackTrace ();
	        }

			// Database operation issue - privileges, missing table, etc.
	        catch (VdbSQLException err)
	        {
	            VxxtTRACE.out (err.toString ());
				err.printStackTrace ();
	        }
		}


		// Fixed privilege lists keyed by type index; unlisted types give an empty Vector. For
		// example, type 11 gives [ALTER, SELECT], and 13 and 32 give the same seven names.
		Vector privileges = new Vector ();
		switch (objectType)
		{
		case 13:
			privileges.addElement ("ALTER");
			privileges.addElement ("DELETE");
			privileges.addElement ("INSERT");
			privileges.addElement ("SELECT");
			privileges.addElement ("UPDATE");
			privileges.addElement ("INDEX");
			privileges.addElement ("REFERENCES");
			break;

		case 3:
		case 5:
		case 6:
		case 7:
		case 28:
		case 29:
		case 30:
		case 56:
		case 156:
			// Nine type indexes share the single EXECUTE privilege.
			privileges.addElement ("EXECUTE");
			break;

		case 11:
			privileges.addElement ("ALTER");
			privileges.addElement ("SELECT");
			break;

		case 17:
			privileges.addElement ("DELETE");
			privileges.addElement ("INSERT");
			privileges.addElement ("SELECT");
			privileges.addElement ("UPDATE");
			break;

		case 32:
			privileges.addElement ("ALTER");
			privileges.addElement ("DELETE");
			privileges.addElement ("INSERT");
			privileges.addElement ("SELECT");
			privileges.addElement ("UPDATE");
			privileges.addElement ("INDEX");
			privileges.addElement ("REFERENCES");
			break;

		default:
			break;
		}

		return privileges;
	}



	public static String
	    grantObjectPrivilege
	    (
	        VdbIDLSession session,
	        String privilege,
	        boolean withGrantOption,
	        String granteeName,
	        String qualifiedName
	    )
	{
	    // Uses the same first-dot split as getObjectPrivileges. Without a dot it returns "?", a
	    // non-empty result like any failure.
	    int dotIndex = qualifiedName.indexOf ('.');

	    if (dotIndex != -1)
	    {
	        return grantObjectPrivilege (session, privilege, withGrantOption,
	                                     granteeName, qualifiedName.substring(0, dotIndex),
	                                     qualifiedName.substring(dotIndex + 1));
	    }
	    else
	    {
	        return "?";
	    }
	}


	public static String
	    grantObjectPrivilege
	    (
	        VdbIDLSession session,
	        String privilege,
	        boolean withGrantOption,
	        String granteeName,
	        String ownerName,
	        String objectName
	    )
	{
		// Names over 30 characters are swapped for the value looked up in javasnm. Any exception
		// leaves the name unchanged.
		if (objectName.length() > 30)
		{
			try
			{
				// Quotes in the name are doubled so it stays a literal
				String query = "select short from javasnm where longname = '" +
								objectName.replace ("'", "''") + "'";
				String rslts[][] = session.executeQuery (query);
				if (rslts != null) objectName = rslts [0][0];
			}
			catch (Exception err1){}
		}

	    // Build the sql statement for the grant
	    VdbParamList dataForSubst = new VdbParamList ();
	    // Parameter order (privilege, owner, object, grantee, suffix) must match the placeholders
	    // of "GrantObjPriv".
	    dataForSubst.addItem (privilege);
	    dataForSubst.addItem (ownerName);
	    dataForSubst.addItem (objectName);
	    dataForSubst.addItem (granteeName);

	    // The suffix carries its own leading space; the empty string keeps five parameters when
	    // the option is off.
	    if (withGrantOption)
		dataForSubst.addItem (" WITH GRANT OPTION");
	    else
		dataForSubst.addItem ("");

		VtoxObjPrivsSQLList sqlList = new VtoxObjPrivsSQLList ();
	    VdbSQLItem item = sqlList.getSQLItem ("GrantObjPriv");
	
	    try
	    {
	        // Run the query
	        session.executeDDL (item.doSubs (dataForSubst));
	    }
	    catch (VdbLostConnectionException err) 
	    { 	String str = err.reason;
		// A blank reason becomes "?" so every failure returns a non-empty string; "" is reserved
		// for success.
		if (str.equals("")) str = "?";
		return str;
	    }
	    catch (VdbSQLException err)
	    { 	String str = err.reason;
		if (str.equals("")) str = "?";
		return str;
	    }

	    // An empty string signals the grant succeeded.
	    return "";
	}
}
