/*
 * Keeps a refresh template in two attribute snapshots, original for what was last loaded or saved
 * and current for pending edits, and turns them into PL/SQL calls taken by name from the shared
 * VbolTemplateSQLList. initFromDataSource loads blocks into current, saveSelectiveState copies
 * chosen blocks into original, and doSQL builds either a whole new template through createTemplate
 * or only the changes through doTemplateChange. The builders return their statement text and run
 * it only when their doIt flag is set, so one path serves both preview and execution. Updatable
 * snapshots are gathered into master-group buckets that drive the flavor definitions.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sql.CLOB;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;
import oracle.sysman.vxx.vxxl.VxxlTemplateParamList;

/*
 * VbolTemplate implementation class.
 */

public class VbolTemplateImpl extends VbolRMObjectImpl implements VbolTemplateOperations
{
	/**
	 * Upper bound on the length of a copied template's new name: getAllTheTemplates trims the old
	 * name so that the name plus its suffix stays within this many characters.
	 */
	public static final int MAX_TEMPLATE_LEN = 28 ;
	/**
	 * Shared, static catalogue of named SQL items. Every statement here is fetched by name and
	 * filled by doSubs with the VdbParamList items in the order they were added, so the order of
	 * the addItem calls must match the item's placeholders.
	 */
	private VbolTemplateSQLList	sqlList  ;
	/**
	 * Snapshot of the last loaded or saved state. doTemplateChange and the authorization and site
	 * diffs compare it with current, and saveSelectiveState refreshes it block by block from
	 * current.
	 */
	private VbolTemplateAttributes original ;
	/**
	 * Working state that the accessors read and edit. Initialization loads into it, and it is what
	 * createTemplate writes out for a new template.
	 */
	private VbolTemplateAttributes current  ;
	/**
	 * Resolved once per instance for the locale returned by getLocale. It supplies the remove
	 * warning, the detail text put into lost-connection exceptions and the suffixes used for
	 * copied template names.
	 */
	private MessageBundle  msgBundle =  MessageBundle.getMessageBundle ("Vbol", getLocale()) ;
	/**
	 * Created on first need and then reused for sessions opened from repository credentials.
	 */
	private VdbSessionFactory m_sessionFactory = null;
	/**
	 * Cache for getLoginUser; while it is null or empty, the next call queries again.
	 */
	private String m_loginUser = null;
	/**
	 * Built once by createMGHashtable and kept for the life of the instance; maps a "schema.table"
	 * key to the master group that holds that table.
	 */
	private Hashtable m_masterGroupTables = null;
	/**
	 * Database global name, fetched on the first snapshot DDL generation and reused by later ones.
	 */
	private String m_globalName = null;
	
	/*
	 * Class constructor.
	 */
	
	public VbolTemplateImpl ()
	{
		// Both snapshots start empty, and the statement catalogue is the shared static instance,
		// not a per-object copy.
		sqlList  = VbolTemplateSQLList.sqlList  ;
		original = new VbolTemplateAttributes();
		current  = new VbolTemplateAttributes();
		setModified(true);
	};
	
	public VboObject getTieObject ()
	{
		// A new wrapper is built on every call; none is cached.
		return new _tie_VbolTemplate (this);
	}
	
	/*
	 * Methods to get/set the current/original values.
	 */
	
	protected VboAttributesObject getCurrent()
	{
		return current;
	};
	
	protected VboAttributesObject getOriginal()
	{
		return original;
	};
	
	protected void setCurrent (VboAttributesObject newCurrent)
	{
		// Because of the cast, only VbolTemplateAttributes may be passed; any other subtype fails
		// with ClassCastException, and setOriginal below behaves the same way.
		current = (VbolTemplateAttributes) newCurrent ;
	};
	
	protected void setOriginal (VboAttributesObject newOriginal)
	{
		original = (VbolTemplateAttributes) newOriginal ;
	};
	
	/*
	 * Initialize from the datasource.  For Templates, there will be lots of
	 * initialization blocks.
	 */
	
	protected void initFromDataSource(int selectiveInitialization)
	throws VboInitFailureException
	{
		// First initialize the general information.
		
		if ((selectiveInitialization & VbolTemplate.GENERAL_INIT) > 0)
		{
			// Each block is tested against the mask on its own, so any combination can be loaded.
			// With both the general and the parameters bits set, the general data (which also
			// reloads the sites list) and the parameters load, and setInit records 1 and 16. The
			// same numbers appear in the checkInit guards of the accessors.
			initializeGeneral();
			setInit (1);
		};		// initialize general information.
		
		// Initialize the security information.
		
		if ((selectiveInitialization & VbolTemplate.SECURITY_INIT) > 0)
		{
			initializeSecurity();
			setInit (2);
		}
		
		// Initialize the objects.
		
		if ((selectiveInitialization & VbolTemplate.OBJECTS_INIT) > 0)
		{
			// Objects are cleared and read again, so edits to current.objects that have not been
			// saved are lost.
			initializeObjects();
			setInit (4);
		}
		
		// Initialize the sites.
		
		if ((selectiveInitialization & VbolTemplate.SITES_INIT) > 0)
		{
			// Sites are also reloaded as part of the general block, but only this branch records
			// bit 8, so getTemplateSites still needs the sites block to be requested explicitly.
			initializeSites();
			setInit (8);
		}
		
		// Initialize the parameters.
		
		if ((selectiveInitialization & VbolTemplate.PARAMS_INIT) > 0)
		{
			// Parameters are read under the name held in the original snapshot, so a rename that
			// exists only in current does not change which template is read.
			initializeParameters();
			setInit (16);
		};
		
	};				// initFromDataSource
	
	/*
	 * Validate the Template.  For the moment, this is an empty method.
	 */
	
	protected void validate()
	throws VboValidateException
	{
	};					// validate
	
	/*
	 * The attributes will be split up in the following groups:
	 * 		1	general
	 * 		2	security
	 * 		4	objects
	 * 		8	sites
	 * 		16	parameters
	 */
	
	protected void saveSelectiveState (int which)
	{
		// The parent saves its own block first; the bits below then select which template blocks
		// are copied from current into original.
		super.saveSelectiveState (which);
		
		// General
		
		if ((which & VbolTemplate.GENERAL_INIT) > 0)
		{
			// The general fields are copied by reference. Later setter calls on current replace
			// these values rather than change them, so original keeps the values it had.
			original.id = current.id;
			original.owner = current.owner;
			original.refreshGroup = current.refreshGroup;
			original.comment = current.comment;
			original.bPublic  = current.bPublic;
			original.lastModified = current.lastModified;
			original.creationDate = current.creationDate;
			original.createdBy = current.createdBy;
			original. modifiedBy = current. modifiedBy;
		};  // General
		
		// Security.
		
		if ((which & VbolTemplate.SECURITY_INIT) > 0)
		{
			// Vector.clone is shallow: original gets its own list, but the elements are shared,
			// which is enough here because the authorized users are immutable Strings.
			original.authorizedUsers = (Vector) current.authorizedUsers.clone();
		}; 	// Security
		
		// Sites.
		
		if ((which & VbolTemplate.SITES_INIT) > 0)
		{
			// Also shallow, so the VbolTemplateSite objects themselves are shared by both
			// snapshots; only additions and removals of whole entries are kept apart.
			original.sites = (Vector) current.sites.clone();
		}; 	// Sites
		
		// Objects.
		
		if ((which & VbolTemplate.OBJECTS_INIT) > 0)
		{
			// doTemplateChange decides what to do with objects and parameters from the status
			// field of each current entry, not by comparing them with these copies.
			original.objects = (VxxlTemplateObjectList) current.objects.clone();
		}; 	// Objects
		
		// Parameters.
		
		if ((which & VbolTemplate.PARAMS_INIT) > 0)
		{
			original.parameters = (VxxlTemplateParamList) current.parameters.clone();
		}; 	// Parameters
		
	};  // saveSelectiveState
	
	/*
	 * doSQL
	 */
	
	protected void doSQL (short sqlCommand)
	throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// The SQL for a Template creation is relatively easy.
		
		String sqlText = "", ddlText = "";
		
		// Check the initialization block.
		
		checkInit (1);
		
		// Check for a creation or modification.
		
		boolean 	bCreate = (isCreating() || (sqlCommand == DEFINITION));
		
		// A new object, or any DEFINITION request, counts as a creation. EXECUTE runs the
		// statements as they are built and keeps no text. SHOW_SQL builds the same text with doIt
		// false and hands it to setSQLText. DEFINITION only sets a definition text of a single
		// space. The general block must be loaded first, because both builders read the owner,
		// refresh group, comment and public flag.
		if (sqlCommand == EXECUTE)
		{
			if (bCreate)
			{
				ddlText = createTemplate (true);
				sqlText += ddlText;
			}
			else
			{
				ddlText = doTemplateChange(true);
				sqlText += ddlText;
			};
		}
		
		// If we are asked to write the SQL, then prepare the SQL text to be
		// delivered.
		
		else if (sqlCommand == SHOW_SQL)
		{
			// Even in preview the builders still query the repository and are not free of side
			// effects: createObject stores generated DDL on objects that had none, and
			// doTheFlavorThing empties the master-group buckets it publishes.
			if (bCreate)
			{
				ddlText = createTemplate (false);
				sqlText += ddlText;
			}
			else
			{
				ddlText = doTemplateChange(false);
				sqlText += ddlText;
			};
			setSQLText (sqlText);
		}
		
		// Get the object's definition.
		
		else if (sqlCommand == DEFINITION)
			setDefinitionText (" ");
		
	};	// doSQL.
	
	/////////////////////////////////////////////////////////////////////////////
	//	getRemoveWarning: get the warning text on remove.  For the Template, we are
	//	just going to use a generic warning.
	/////////////////////////////////////////////////////////////////////////////
	
	public String getRemoveWarning ()
	{
		Object [] parms = new Object[1] ;
		parms[0] = getName() ;
		// The template name is the single substitution argument of message 3010.
		return (msgBundle.getMessage("3010", false, parms));
	};
	
	///////////////////////////////////////////////////////////////////////////////
	//	removeFromDataSource
	///////////////////////////////////////////////////////////////////////////////
	
	public void removeFromDataSource ()
	throws VboDataSourceUpdateException
	{
		try
		{
			// A missing or blank name means there is nothing to drop, so the method returns
			// without touching the repository.
			String templateName = getObjectName() ;
			if (templateName == null || isBlankString(templateName))
				return ;
			VdbParamList paramList = new VdbParamList() ;
			paramList.addItem (getObjectName()) ;
			// A lost connection becomes an update exception carrying the text of message 2000;
			// other SQL errors carry the failing statement so the caller can show what was run.
			executePLSQL (sqlList.getSQLItem("DropTemplate").doSubs (paramList)) ;
		}
		catch (VdbLostConnectionException e) {throw new VboDataSourceUpdateException (e.oracleError,
			e.reason,
			new String [] {msgBundle.getMessage("2000", false)});}
		catch (VdbSQLException e) {throw new VboDataSourceUpdateException (e.oracleError, e.reason, new String [] {e.sqlStmt});}
	};
	
	///////////////////////////////////////////////////////////////////////////////
	//	dropAllTemplates
	///////////////////////////////////////////////////////////////////////////////
	
	public void dropAllTemplates()
	throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		try
		{
			// DropAllTemplates takes no substitutions, so the list stays empty. reinitialize then
			// reloads this object, and its InitFailureException is rewrapped as a
			// VboInitFailureException with the same code, reason and data.
			VdbParamList paramList = new VdbParamList() ;
			executePLSQL(sqlList.getSQLItem("dropAllTemplates").doSubs(paramList)) ;
			reinitialize();
		}
		catch (InitFailureException e)
		{
			throw new VboInitFailureException (e.errorCode, e.reason, e.data);
		}
		
	};	// dropAllTemplates
	
	/*
	 * removeAllAuthorizedUsers from a template.
	 */
	
	public void removeAllAuthorizedUsers()
	throws VdbSQLException, VdbLostConnectionException
	{
		// Set the paramlist.
		
		VdbParamList paramList = new VdbParamList();
		// Only the repository is changed. current.authorizedUsers keeps its entries, so the
		// security block has to be reloaded before the empty list is visible.
		paramList.addItem (getObjectName());
		
		// Execute the PL/SQL.
		
		executePLSQL (sqlList.getSQLItem("dropAllAuthorizedUsers").doSubs (paramList));
		
	};	// removeAllAuthorizedUsers
	
	
	/**********************************************************************************
	 * In the alterTemplate method, we deal with all the parameters that are used to create a 
	 * a template. We rebuild the string of arguments that are needed for alter_template 
	 * procedure. 
	 */
	public void alterTemplate(String oldTemplateName)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Unlike doTemplateChange, every general field is sent whether or not it changed. The old
		// name is the first substitution because the repository still knows the template by that
		// name; the second is the argument block built below.
		VdbParamList param = new VdbParamList();
		String executeText = "", addPart = "";
		String alterStr = oldTemplateName;
		String arguments ="";
		
		
		// The template and refresh group names are wrapped in double quotes inside the literal, so
		// they are passed as exact-case identifiers; the owner and the comment are not wrapped.
		arguments += "\n" +
		"     new_refresh_template_name => '\"" + addQuote (getObjectName()) + "\"',";
		arguments += "\n" +
		"     new_owner => '" + addQuote (current.owner) + "',";
		arguments += "\n" +
		"     new_refresh_group_name => '\"" + addQuote (current.refreshGroup) + "\"',";
		
		arguments += "\n" +
		"     new_template_comment => '" + addQuote (current.comment) + "',";
		
		// The public flag is sent as Y or N. This last argument has no trailing comma, so, unlike
		// in doTemplateChange, nothing needs trimming. For owner OWNER1 the block contains the
		// line new_owner => 'OWNER1',.
		String bPublic = (current.bPublic ? "Y" : "N");
		
		arguments += "\n" +
		"     new_public_template => '" + bPublic + "'";
		
		param.addItem(alterStr);
		param.addItem(arguments);
		
		String alterSql = sqlList.getSQLItem("AlterTemplate").doSubs(param);
		
		// addPart is always empty here, so the executed text is exactly the substituted
		// AlterTemplate item.
		executeText = addPart + alterSql;
		
		executePLSQL (executeText);
		
		return;
	} // alterTemplate
	
	
	/**********************************************************************************
	 * In the doTemplateChange method, the statements that apply the changes made to an
	 * existing template are built (and executed when asked to):
	 *   alter_template, user authorizations granted and revoked,
	 *   dropped template sites (normal and RepAPI),
	 *   template objects dropped, altered and created,
	 *   parameters dropped, altered and created, user parameter values,
	 *   and the flavors of the updatable snapshots.
	 */
	
	private String doTemplateChange (boolean doIt)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Builds the script from several parts but runs them in a different order: alter_template,
		// grants, revokes, site drops, objects, parameters, then user values. With doIt false
		// nothing is run, no entry status is reset, and the objects and parameters lists are not
		// replaced, so the preview can be repeated.
		String sqlText = "", executeText = "";
		String arguments ="";
		String oldTemplateName ="";
		
		int renamed = 0;
		VdbParamList paramList = new VdbParamList();
		
		// A rename is detected by comparing the name in the original snapshot with the current
		// name. Only then is new_refresh_template_name sent, and renamed switches the later
		// statements over to the new name.
		oldTemplateName = ((VbolRMObjectAttributes)getOriginal()).objectName;
		if(!(oldTemplateName).equals(getObjectName()))
		{
			arguments += "\n" +
			"     new_refresh_template_name => '\"" + addQuote (getObjectName()) + "\"',";
			renamed = 1;
		}
		// Owner, refresh group, comment and the public flag are each added only when they differ
		// from original, and the comment comparison treats two nulls as equal.
		if(!(current.owner).equals(original.owner))
			arguments += "\n" +
			"     new_owner => '" + addQuote (current.owner) + "',";
		if(!(current.refreshGroup).equals(original.refreshGroup))
			arguments += "\n" +
			"     new_refresh_group_name => '\"" + addQuote (current.refreshGroup) + "\"',";
		
		if(!(current.comment == null ? original.comment == null : current.comment.equals(original.comment)))
			arguments += "\n" +
			"     new_template_comment => '" + addQuote (current.comment) + "',";
		
		if(current.bPublic != original.bPublic)
		{
			String bPublic = (current.bPublic ? "Y" : "N");
			arguments += "\n" +
			"     new_public_template => '" + bPublic + "',";
		}
		// Every argument line ends with a comma, so the last comma is cut before substitution.
		// Example: if only the comment changed to x, the single line new_template_comment => 'x',
		// becomes new_template_comment => 'x'. When nothing changed, no alter_template call is
		// built at all.
		if(arguments.length() > 0)
		{
			// Drop the trailing comma.
			arguments = arguments.substring(0,arguments.length()-1);
			// The old name is substituted because the alter call is what performs any rename, so
			// the template still has that name when the call runs.
			paramList.addItem(oldTemplateName);
			paramList.addItem(arguments);
			String alterSql = sqlList.getSQLItem("AlterTemplate").doSubs(paramList);
			executeText = sqlText + alterSql;
			if(doIt)
				executePLSQL(executeText);
			// Each statement in the returned script is followed by a line holding only a slash,
			// the terminator that runs a PL/SQL block in script form.
			sqlText = executeText + "\n" + "/" + "\n";
		}
		
		// After a rename, the grants, revokes, site drops and parameter statements address the
		// template by its new name, while the object statements further down always use
		// getObjectName directly.
		String templateName = oldTemplateName;
		if(renamed==1)
			templateName = getObjectName();
		// Authorized Users.
		
		String grantText = "", objectText = "";
		
		// Grants and revokes are built only for a non-public template. New grants go to users
		// found in current but not in original, and revokes to the reverse.
		if(!current.bPublic)
		{
			String newAuthorizations[] = getNewAuthorizations();
			int newAuthorizationsSize = newAuthorizations.length;
			for(int i = 0; i < newAuthorizationsSize; i++)
			{
				paramList.clearParameters();
				paramList.addItem(newAuthorizations[i]);
				paramList.addItem(templateName);
				String createuserSql = sqlList.getSQLItem("CreateUserAuthorization").doSubs(paramList);
				grantText = grantText + createuserSql + "\n" + "/" + "\n" ;
				if(doIt)
					executePLSQL(createuserSql);
			}
		}
		
		String revokeText = "";
		String paramText = "";
		String userParamText = "";
		
		if(!current.bPublic)
		{
			String removeAuthorization[] = getRemoveAuthorizations();
			for(int j = 0; j < removeAuthorization.length; j++)
			{
				paramList.clearParameters();
				paramList.addItem(removeAuthorization[j]);
				paramList.addItem(templateName);
				String revokeuserSql = sqlList.getSQLItem("DropUserAuthorization").doSubs(paramList);
				revokeText = revokeText + revokeuserSql + "\n" + "/" + "\n";
				if(doIt)
					executePLSQL(revokeuserSql);
			}
		}
		
		// Sites.
		
		String addSiteText = "";
		getAddSites();
		String removeSiteText = "";
		// A site counts as removed when original has it but current has no entry with the same
		// name, user and status.
		VbolTemplateSite removeSites[] = getRemoveSites();
		
		for(int i = 0;i < removeSites.length; i++)
		{
			paramList.clearParameters();
			paramList.addItem(templateName);
			paramList.addItem(removeSites[i].name);
			paramList.addItem(removeSites[i].userName);
			String removeLn="";
			// isNormalSite looks the site up in the repository; when it finds no row, the site is
			// dropped with the RepAPI variant of the statement.
			if(isNormalSite(templateName,removeSites[i].name,removeSites[i].userName))
				removeLn = sqlList.getSQLItem("DropTemplateSite").doSubs(paramList);
			else
				removeLn = sqlList.getSQLItem("DropTemplateRepAPISite").doSubs(paramList);
			removeSiteText = removeSiteText + removeLn + "\n" + "/" + "\n" ;
			if(doIt)
				executePLSQL(removeLn);
		}
		
		VxxlTemplateObjectList newObjectList = null ;
		VxxlTemplateParamList newParamList = null ;
		Vector newUserParamList = null ;
		
		// Objects: drop, alter or create them according to their status.
		{
			// Only the entries of current.objects are visited, and each entry's status decides its
			// statement. When executing, a fresh list collects the survivors: DELETE entries are
			// left out, MODIFIED and NEW ones are reset to NEUTRAL and kept, and NEUTRAL ones are
			// kept as they are.
			int origObjects = current.objects.getSize() ;
			
			// The replacement lists exist only when executing. In preview they stay null, and
			// every add call on them sits behind a doIt test.
			if (doIt)
			{
				newParamList = new VxxlTemplateParamList() ;
				newUserParamList = new Vector() ;
				newObjectList = new VxxlTemplateObjectList() ;
			};
			
			for (int i = 0 ; i < origObjects ; i++)
			{
				VbolTemplateObject obj = current.objects.objectAtIndex (i) ;
				// A deleted object is addressed by its old name and old type, the identity the
				// repository still holds.
				if (obj.status == TemplateStatusType.DELETE)
				{
					paramList.clearParameters() ;
					paramList.addItem (getObjectName()) ;
					paramList.addItem (obj.old_name) ;
					paramList.addItem (VxxlTemplateObjectList.getDBStringType (obj.old_type));
					String dropObj = sqlList.getSQLItem
					("DropTemplateObject").doSubs (paramList) ;
					objectText = objectText + dropObj + "\n" + "/" + "\n" ;
					if (doIt)
						executePLSQL (dropObj) ;
				}
				else if (obj.status == TemplateStatusType.MODIFIED)
				{
					// A rename and a type change go through one alter call from the old name and
					// type to the new ones; the new DDL is sent only when the object has some.
					objectText = objectText + alter_templateObject (obj.old_name,
						VxxlTemplateObjectList.getDBStringType(obj.old_type),
						obj.name, obj.ddlText,
						VxxlTemplateObjectList.getDBStringType(obj.type),
						doIt) ;
					objectText = objectText + "\n" + "/" + "\n" ;
					// After execution, old_name and old_type catch up with name and type, so the
					// next change to this object starts from its new identity.
					if (doIt)
					{
						obj.old_type = obj.type;
						obj.old_name = obj.name;
						obj.status   = TemplateStatusType.NEUTRAL;
						newObjectList.addObject (obj);
					};
				}
				else if (obj.status == TemplateStatusType.NEW)
				{
					objectText = objectText  + createTemplateObject (obj, doIt) ;
					objectText += "\n" + "/" + "\n" ;
					// A new updatable snapshot with a master group is put into that group's bucket
					// before doTheFlavorThing runs, so its flavor work is done right after the
					// object is created.
					if(obj.type == TemplateObjType.SNAPSHOT &&
						obj.updatable && !obj.masterGroup.equals(""))
						addToTheMasterGroupBucket(obj.masterGroup,obj);
					
					// The flavor step runs once per new object and publishes the bucket of every
					// changed group, emptying it; an empty result adds nothing to the script.
					String flavorText = doTheFlavorThing(doIt);
					if(flavorText != null && !flavorText.equals(""))
						objectText += flavorText + "\n" + "\n" ;
					if (doIt)
					{
						obj.status = TemplateStatusType.NEUTRAL;
						newObjectList.addObject (obj);
					};
				}
				else if ((obj.status == TemplateStatusType.NEUTRAL) && doIt)
				{
					// Unchanged objects are carried into the new list only when executing.
					newObjectList.addObject (obj);
				};
			};
		} ;
		
		/////////////////////////////////////////////////////////////////////
		// Now removing the objects is a matter of resetting the
		// object list
		/////////////////////////////////////////////////////////////////////
		
		if (doIt)
			current.objects = newObjectList ;
		/////////////////////////////////////////////////////////////////////
		// Parameters and their user values.
		/////////////////////////////////////////////////////////////////////
		
		{
			// Parameters follow the same status rules as objects. The user values of each
			// parameter are handled right after it, whatever the parameter's own status is.
			int paramSize = current.parameters.size() ;
			
			for (int j = 0 ; j < paramSize ; j++)
			{
				VbolTemplateParam prm = (VbolTemplateParam) current.parameters.elementAt(j) ;
				if (prm.status == TemplateStatusType.DELETE)
				{
					paramList.clearParameters() ;
					paramList.addItem (templateName) ;
					paramList.addItem (prm.name) ;
					String dropParameter = sqlList.getSQLItem
					("DropTemplateParameter").doSubs (paramList) ;
					paramText = paramText + dropParameter ;
					paramText = paramText + "\n" + "/" + "\n" ;
					if (doIt)
						executePLSQL (dropParameter) ;
				}
				else if (prm.status == TemplateStatusType.MODIFIED)
				{
					// A modified parameter is altered from original_name to name. Passing true for
					// hasDefault makes alterTemplateParam choose the variant with or without a
					// default value according to whether defaultValue is empty.
					paramText = paramText + alterTemplateParam (
						prm.original_name,
						prm.name,
						prm.promptString,
						prm.defaultValue,
						prm.bUserOverride,
						true,
						doIt) ;
					paramText = paramText + "\n" +  "/" + "\n";
					if (doIt)
					{
						prm.original_name = prm.name;
						prm.status = TemplateStatusType.NEUTRAL;
						newParamList.addElement (prm);
					};
				}
				else if (prm.status == TemplateStatusType.NEW)
				{
					// The status is reset before the create call; createParameter does not read
					// it, so this order has no effect on the statement.
					if(doIt)
					{
						prm.status = TemplateStatusType.NEUTRAL;
						newParamList.addElement (prm);
					}
					paramText = paramText + createParameter (prm, doIt);
					paramText += "\n" + "/" + "\n" ;
				}
				else if (prm.status == TemplateStatusType.NEUTRAL && doIt) newParamList.addElement (prm);
				
				// Run through the user parameters of this parameter.
				
				VbolUserValues vals[] = prm.userValues ;
				// The shared vector is emptied for each parameter, so the surviving user values of
				// each parameter are rebuilt from scratch.
				if (doIt) newUserParamList.removeAllElements() ;
				int parmSize ;
				// A null or empty user-value array is skipped and stays as it is. A DELETE entry
				// produces a drop statement and is not copied into the rebuilt array, which is how
				// it leaves the parameter.
				if (vals != null && (parmSize = vals.length)!= 0)
				{
					for (int k = 0; k < parmSize ; k++) {
						VbolUserValues usr = prm.userValues[k];
						if(usr.status == TemplateStatusType.MODIFIED)
						{
							userParamText = userParamText  + alternateUserParameters (usr.user_name,prm.name,usr.param_value,doIt) ;
							userParamText = userParamText + "\n" + "/" + "\n" ;
							if(doIt)
							{
								usr.status = TemplateStatusType.NEUTRAL;
								newUserParamList.addElement (usr);
							};
						}
						else if (usr.status == TemplateStatusType.DELETE)
						{
							userParamText = userParamText + dropUserParameter (usr.user_name,prm.name,doIt) ;
							userParamText = userParamText + "\n" + "/" + "\n" ;
						}
						else if (usr.status == TemplateStatusType.NEW)
						{
							userParamText = userParamText + createUserParameter (usr.user_name,prm.name,usr.param_value,doIt) ;
							userParamText = userParamText + "\n" +  "/" + "\n" ;
							if(doIt)
							{
								newUserParamList.addElement (usr);
								usr.status = TemplateStatusType.NEUTRAL;
							};
						}
						else if (usr.status == TemplateStatusType.NEUTRAL && doIt)
							newUserParamList.addElement (usr) ;
					} ;
					if (doIt)
					{
						// The array is replaced only when executing. Example: two values with
						// statuses NEUTRAL and DELETE leave a new array that holds only the first.
						vals = new VbolUserValues [newUserParamList.size()] ;
						newUserParamList.copyInto (vals) ;
						prm.userValues = vals ;
					};
				}
			};
		};
		if(doIt)
		{
			current.parameters = newParamList;
		};
		
		// The returned text lists the parts in this order, not in the order in which they were
		// executed.
		return sqlText + objectText + grantText + revokeText +
		addSiteText + removeSiteText + paramText + userParamText ;
	};
	
	/**
	 * Buckets live in current.master_groups, one for each master group name. Inside a bucket,
	 * tables are keyed by original_name, and a repeat replaces the stored instance so the newest
	 * edits are used. Example: adding T1 twice to group G leaves one bucket G holding one entry,
	 * the second instance.
	 */
	public void addToTheMasterGroupBucket(
		String master_group,  VbolTemplateObject object)
	{
		VbolMasterGroupHolderr holder = checkForDuplicateMasterGroup(master_group);
		// not a duplicate, so lets add this table to
		// a bucket in the global list
		if(holder == null)
		{
			VbolMasterGroupHolderr newHolder = new VbolMasterGroupHolderr();
			newHolder.master_group = master_group;
			newHolder.tables = new Vector();
			newHolder.tables.addElement(object);
			current.master_groups.addElement(newHolder);       
			return;
		}
		// if code is here this means that there already is a bucket
		// so put this table into the bucket
		// if the object is already in the vector replace it by the new
		// instance (updated) 
		int tableSize = holder.tables.size();
		int i=0;
		for(i=0; i<tableSize; i++)
		{
			if(((VbolTemplateObject)holder.tables.elementAt(i)).original_name.equals(
				object.original_name))
			{
				holder.tables.setElementAt(object,i);
				return;
			}
		}
		// if we are here so it is a new table, so add it to the bucket
		holder.tables.addElement(object);
		return;
	}           
	 
	private VbolMasterGroupHolderr checkForDuplicateMasterGroup(String masterGroup)
	{
		// Linear search by exact group name; returns the first matching bucket, or null when there
		// is none.
		for(int i = 0; i < current.master_groups.size(); i++)
		{
			VbolMasterGroupHolderr holder =
                (VbolMasterGroupHolderr) current.master_groups.elementAt(i);
			if(holder.master_group.equals(masterGroup))
				return holder;
		}
		return null; // no duplicate
	}            

	 
	/**
	 * Removes the first entry in the group's bucket whose original_name matches. The bucket stays
	 * even when it becomes empty; figureOutChangedMasters then passes over it because it has no
	 * tables to test.
	 */
	public void removeFromMasterGroupBucket(
		String master_group,  VbolTemplateObject object)
	{   
		VbolMasterGroupHolderr holder =
            checkForDuplicateMasterGroup(master_group);
		// no bucket for this master group, so there is nothing to remove
		if(holder == null)
		{
			return;
		}
		int tableSize = holder.tables.size();
		for(int i=0; i<tableSize; i++)
		{
			if(((VbolTemplateObject)holder.tables.elementAt(i)).original_name.equals(
				object.original_name))
			{
				holder.tables.removeElementAt(i);
				return;
			}
		}
		return;
	}          
	 
	
	/**********************************************************************************
	 * The getNewAuthorizations returns all new authorizations that are added to 
	 * the file to an existing template. these new authorization will be used in 
	 * the grant_user_authorization.
	 */
	
	 
	private String[] getNewAuthorizations()
	{
		// Set difference by exact, case-sensitive string match: current minus original. Example:
		// original [A, B] and current [B, C] give [C], and getRemoveAuthorizations gives [A]. A
		// name listed twice in current and absent from original is returned twice.
		String userName = "";
		
		Vector newAuthList = new Vector();
		
		for(Enumeration newList = current.authorizedUsers.elements(); newList.hasMoreElements();)
			
		{
			boolean found = false;
			userName = (String) newList.nextElement();
			for(Enumeration oldList = original.authorizedUsers.elements(); oldList.hasMoreElements(); )
			{
				String list = (String) oldList.nextElement();
				
				if(userName.equals(list))
				{ 
					found = true;
					break;
				}
				
			}
			if(!found)
				newAuthList.addElement(userName);
			
		}
		String newAuth[] = new String[newAuthList.size()];
		newAuthList.copyInto(newAuth);
		return newAuth;
		
	}
	
	/**********************************************************************************
	 * The getRemoveAuthorizations returns all authorizations that are removed from 
	 * the existing template that we are working on. These removed authorizations   
	 * will be used in the Revoke_user_authorization.
	 */
	
	 
	private String[] getRemoveAuthorizations()
	{
		String userName = "";
		
		Vector removeAuthList = new Vector();
		
		// Mirror of getNewAuthorizations: each user in original with no equal entry in current is
		// returned, in original's order.
		for(Enumeration oldList = original.authorizedUsers.elements(); oldList.hasMoreElements();)
			
		{
			boolean found = false;
			userName = (String) oldList.nextElement();
			for(Enumeration newList = current.authorizedUsers.elements(); newList.hasMoreElements(); )
			{
				String list = (String) newList.nextElement();
				
				if(userName.equals(list))
				{ 
					found = true;
					break;
				}
				
			}
			if(!found)
				removeAuthList.addElement(userName);
			
		}
		
		String removeAuth[] = new String[removeAuthList.size()];
		removeAuthList.copyInto(removeAuth);
		return removeAuth;
		
	}
	
	
	/**********************************************************************************
	 * The getRemoveParameters returns all the parameters that are removed from 
	 * the file.
	 */
	
	
	private VbolTemplateParam[] getRemoveParameters()
	{
		VbolTemplateParam back = null; 
		
		Vector removeParamList = new Vector();
		
		for(Enumeration oldList = original.parameters.elements(); oldList.hasMoreElements();)
			
		{
			boolean found = false;
			back = (VbolTemplateParam) oldList.nextElement();
			for(Enumeration newList = current.parameters.elements(); newList.hasMoreElements(); )
			{
				VbolTemplateParam list = (VbolTemplateParam) newList.nextElement();
				
				if(back.name.equals(list.name))
				{ 
					found = true;
					break;
				}
				
			}
			if(!found)
				removeParamList.addElement(back);
			
		}
		
		VbolTemplateParam removeParam[] = new VbolTemplateParam[removeParamList.size()];
		removeParamList.copyInto(removeParam);
		return removeParam;
		
		
	}
	
	
	
	/**********************************************************************************
	 * The getAddSites returns all the sites that are added 
	 * the file to an existing template.
	 */
	
	private VbolTemplateSite[] getAddSites()
	{
		VbolTemplateSite addSite = null;
		
		Vector newSiteList = new Vector();
		
		for(Enumeration newList = current.sites.elements(); newList.hasMoreElements();)
			
		{
			boolean found = false;
			addSite = (VbolTemplateSite) newList.nextElement();
			for(Enumeration oldList = original.sites.elements(); oldList.hasMoreElements(); )
			{
				VbolTemplateSite list = (VbolTemplateSite) oldList.nextElement();
				
				if(addSite.name.equals(list.name) && addSite.userName.equals(list.userName))
				{
					found = true;  
					break;
				}        
				
			}
			if(!found)
				newSiteList.addElement(addSite);
			
		}
		VbolTemplateSite addSites[] = new VbolTemplateSite[newSiteList.size()];
		newSiteList.copyInto(addSites);
		return addSites;
		
	}
	
	/**********************************************************************************
	 * The getRemoveSites returns all the sites that are removed from the file.
	 * These removed sites are used in drop_template_site.
	 */
	
	 
	private VbolTemplateSite[] getRemoveSites()
	{
		VbolTemplateSite removeSite = null;
		
		Vector removeSiteList = new Vector();
		
		for(Enumeration oldList = original.sites.elements(); oldList.hasMoreElements();)
			
		{
			boolean found = false;
			removeSite = (VbolTemplateSite) oldList.nextElement();
			for(Enumeration newList = current.sites.elements(); newList.hasMoreElements(); )
			{
				VbolTemplateSite list = (VbolTemplateSite) newList.nextElement();
				
				// Status is part of the match here, so a site whose status differs between the two
				// snapshots is treated as removed and gets a drop statement.
				if(removeSite.name.equals(list.name) && removeSite.userName.equals(list.userName)
					&& removeSite.status.equals(list.status))
				{ 
					found = true;
					break;
				}
				
			}
			if(!found)
				removeSiteList.addElement(removeSite);
			
		}
		
		VbolTemplateSite removeSites[] = new VbolTemplateSite[removeSiteList.size()];
		removeSiteList.copyInto(removeSites);
		return removeSites;
		
	}
	
	
	/**
	 * Fills the general fields of current from the first row of TemplateInfo, looked up by
	 * getName; when no row comes back, the fields keep their previous values.
	 */
	private void initializeGeneral()
	throws VboInitFailureException
	{
		// Get the Template information.
		
		VdbResultSet rsTemplate;
		VdbStatement templateSql = null ;
		// Errors from close are swallowed in finally, so they never hide an exception thrown by
		// the query.
		try
		{
			VdbParamList paramList = new VdbParamList();
			paramList.addItem (getName()) ;
			templateSql = createStatement (sqlList.getSQLItem ("TemplateInfo"), paramList);
			rsTemplate = executeQuery(templateSql) ;
			
			// After the general fields, the sites list is reloaded as well, so an initialization
			// of the general block alone also refreshes the sites.
			if (rsTemplate.next())
			{
				current.owner = rsTemplate.getString(1);
				current.refreshGroup = rsTemplate.getString(2);
				// Only an exact Y makes the template public.
				current.bPublic = (rsTemplate.getString(3).equals("Y"));
				current.comment = rsTemplate.getString(4);
			}
		} // try
		catch (VdbLostConnectionException e) {throw new VboInitFailureException (e.oracleError,
			e.reason,
			new String [] {msgBundle.getMessage("2000", false)});}
		catch (VdbSQLException e) {throw new VboInitFailureException (e.oracleError, e.reason, new String [] {e.sqlStmt});}
		finally {if (templateSql != null) try {templateSql.close();} catch (Exception f) {}}
		
		// initialize the sites.
		
		initializeSites();
		
	};			// actually go and find the Template information.
	
	
	/*
	 * initializeSecurity: load the authorized users of the template.
	 */
	
	public void initializeSecurity ()
	throws VboInitFailureException
	{
		// Set the user list.
		
		current.authorizedUsers.removeAllElements();
		
		// Get the user list.
		
		VdbStatement authUserSql = null ;
		
		// The list was emptied before the query, so a failure leaves current with no authorized
		// users rather than a mix of old and new ones.
		try
		{
			VdbResultSet rsAuthUser ;
			VdbParamList paramList = new VdbParamList();
			paramList.addItem (getName()) ;
			authUserSql = createStatement (sqlList.getSQLItem("AuthorizedUsers"), paramList);
			rsAuthUser = executeQuery (authUserSql) ;
			
			while (rsAuthUser.next())
				current.authorizedUsers.addElement (rsAuthUser.getString(1));
		} // try.
		catch (VdbLostConnectionException e) {throw new VboInitFailureException (e.oracleError,
			e.reason,
			new String [] {msgBundle.getMessage("2000", false)});}
		catch (VdbSQLException e) {throw new VboInitFailureException (e.oracleError, e.reason, new String [] {e.sqlStmt});}
		finally {if (authUserSql != null) try {authUserSql.close();} catch (Exception f) {}}
		
	};

    /**
     * Merges instead of reloading: the list is not cleared, and a repository object is appended
     * only when no entry with the same name and type is already present, so local edits to
     * existing entries survive. Each appended object gets its stored DDL through a separate
     * ObjectDDL query.
     */
    public void updateTheTemplateObjectsDataStructure()
            throws VboInitFailureException
    {
        VdbResultSet    rsTemplateObjects;
        VdbStatement statement = null ;
        try
        {
            rsTemplateObjects = null ;

            VdbParamList paramList = new VdbParamList();

            String tablName = getObjectName();

            paramList.addItem(tablName);
            statement = createStatement(sqlList.getSQLItem("TemplateObjects"), paramList);
            rsTemplateObjects = executeQuery(statement);
            TemplateObjType objType;
            for(; rsTemplateObjects.next();)
            {
                String ddlText = "";
                String typeStr = rsTemplateObjects.getString(2);
                objType = VxxlTemplateObjectList.getTemplateObjType(typeStr);
                String objectName = rsTemplateObjects.getString(1);
                // Column 1 is the name and column 2 the type text; both are needed for the
                // duplicate test. Unlike in initializeObjects, the values are not passed through
                // checkForNull.
                boolean objAlreadyThere = objAlreadyThere(objectName, objType);
                if(objAlreadyThere)
                    continue;
                
                VbolTemplateObject obj = VxxlTemplateObjectList.createAnObject(objectName, objType, rsTemplateObjects.getString(3));

                obj.schema = rsTemplateObjects.getString(4);
                obj.original_name = rsTemplateObjects.getString(5);
                ddlText = getObjectDDL(tablName, objectName, typeStr);
                obj.ddlText = ddlText;
                current.objects.addObject(obj);
            }

        }
        catch(VdbLostConnectionException e)
        {
            throw new VboInitFailureException(e.oracleError, e.reason, new String[] {
                msgBundle.getMessage("2000", false)
            });
        }
        catch(VdbSQLException e)
        {
            throw new VboInitFailureException(e.oracleError, e.reason, new String[] {
                e.sqlStmt
            });
        }
        finally
        {
            if(statement != null)
                try
                {
                    statement.close();
                }
                catch(Exception f) { }
        }
    } // updateTheTemplateObjectsDataStructure

    private boolean objAlreadyThere(String objectName, TemplateObjType objType)
    {
        // A null list means nothing is present yet. Otherwise both name and type must match, so
        // the same name with another type counts as a different object.
        if(current.objects == null)
            return false;
        int iArraySize = current.objects.getSize();
        for(int k = 0; k < iArraySize; k++)
        {
            VbolTemplateObject obj = current.objects.objectAtIndex(k);
            if(obj.name.equals(objectName) && obj.type == objType)
                return true;
        }
        return false;
    } // objAlreadyThere
	
	// /////////////////////////////////////////////////////////////////////////////
	// initializeObjects
	// /////////////////////////////////////////////////////////////////////////////
	
	private void initializeObjects()
	throws VboInitFailureException
	{
		VdbResultSet rsTemplateObjects;
		VdbStatement statement = null ;
		
		try
		{
			rsTemplateObjects = null;
			
			// Get the object information.
			
			VdbParamList paramList = new VdbParamList();
			
			String tablName = getObjectName();
			
			paramList.addItem(tablName);
			
			// The statement is prepared before the list is cleared, so a failure while preparing
			// leaves the old objects in place, while a failure during the query leaves the list
			// empty or partly filled.
			statement = createStatement (sqlList.getSQLItem("TemplateObjects"), paramList);
			
			current.objects.removeAllObjects();
			rsTemplateObjects = executeQuery(statement);
			
			for(; rsTemplateObjects.next();)
			{
				String ddlText = "";
				
				String typeStr = rsTemplateObjects.getString(2);
				TemplateObjType objType = VxxlTemplateObjectList.getTemplateObjType(typeStr);
				
				// Columns in order: name, type text, a third value passed to createAnObject,
				// schema, original name. Each object's DDL comes from a further ObjectDDL query
				// keyed by the template name, object name and type text.
				String objectName = checkForNull(rsTemplateObjects.getString(1));
				
				VbolTemplateObject obj = VxxlTemplateObjectList.createAnObject(objectName,
					objType,
					checkForNull( rsTemplateObjects.getString(3)));


				obj.schema = checkForNull(rsTemplateObjects.getString(4));
				obj.original_name = checkForNull(rsTemplateObjects.getString(5));
				ddlText = getObjectDDL (tablName,objectName,typeStr);
				obj.ddlText = ddlText;
				
				current.objects.addObject(obj);
			}
			
		}
		catch(VdbLostConnectionException e)
		{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[] {
				msgBundle.getMessage("2000", false)
			});
		}
		catch(VdbSQLException e)
		{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[] {
				e.sqlStmt
			});
		}

		finally {if (statement != null) try {statement.close();} catch (Exception f) {}}
	}
	
	// /////////////////////////////////////////////////////////////////////////////
	// getTemplateObject
	// /////////////////////////////////////////////////////////////////////////////
	
	public VbolTemplateObject getTemplateObject(String objName) throws VboInsufficientInitException
	{
		// The first entry with an exactly equal name wins. Type is not compared, so with two
		// objects of the same name the earlier one is returned; null comes back when none matches.
		checkInit(VbolTemplate.OBJECTS_INIT);
		
		for(int i = 0; i < current.objects.size(); i++)
		{
			VbolTemplateObject tempObject = current.objects.objectAtIndex(i);

			if(tempObject.name.equals(objName))
				return tempObject;
		}
		
		return null;
	}
	
	/**********************************************************************************
	 * initialize the Template Sites. 
	 */
	
	private void initializeSites()
	throws VboInitFailureException
	{
		// Cleared first, so a reload discards site edits that were not saved; one VbolTemplateSite
		// is then built for each row from its first three columns.
		current.sites.removeAllElements();

		VdbStatement sqlStatement = null ;
		
		try
		{
			VdbResultSet rs;
			
			// Get the information.
			
			VdbParamList paramList = new VdbParamList();
			paramList.addItem (getObjectName());

			VbolTemplateSite site = null;
			sqlStatement = createStatement (sqlList.getSQLItem("TemplateSites"), paramList);
			rs = executeQuery(sqlStatement) ;
			while (rs.next())
			{
				site = new VbolTemplateSite (rs.getString(1), rs.getString(2), rs.getString(3));
				current.sites.addElement (site);
			}

		} // try.
		catch (VdbLostConnectionException e) {throw new VboInitFailureException (e.oracleError,
			e.reason,
			new String [] {msgBundle.getMessage("2000", false)});}
		catch (VdbSQLException e) {throw new VboInitFailureException (e.oracleError, e.reason, new String [] {e.sqlStmt});}
		finally {if (sqlStatement != null) try {sqlStatement.close();} catch (Exception f) {}}
	};

/**
 * Tries the suffixes _F1, _F2 and so on after the given name until dba_repflavors has no flavor of
 * that name, and returns the first free one; the loop ends only through that return or an
 * exception. Apostrophes in the name are doubled before it is placed inside the literal.
 */
public String generateSomeFlavorName(String originalFlavorName)
	throws VdbLostConnectionException, VdbSQLException
	{
		boolean bLoop = true;
		int loopCount= 0;
		while(bLoop)
		{
			int difference =0;
			loopCount += 1;
			String flavorName = "";
			flavorName += "_F";
			flavorName += loopCount;
			flavorName = originalFlavorName+flavorName;
			// Flavor names are limited to 30 characters.
			difference = 30 - flavorName.length();
			// A name longer than 30 characters is cut so the suffix still fits. Example: a
			// 29-character base with _F1 gives 32 characters and a difference of -2, so
			// calculatedLength is 2 + 3 = 5; then 32 - 5 - 1 = 26 characters are kept and _F1 is
			// appended, giving 29 characters.
			if(difference < 0)
			{
				String tempStr = "";
				String flstr = "";
				tempStr += "_F";
				tempStr += loopCount;
				int calculatedLength = (difference * -1) + tempStr.length();
				flstr = "";
				flstr = flavorName.substring(0,flavorName.length() - calculatedLength - 1);
				flavorName = flstr + tempStr;
			}
			String flavorCheck = "select fname from dba_repflavors where fname = '" + flavorName.replace("'", "''") + "'";
			String[][] entries = executeQuery(flavorCheck);
			if(entries == null || entries.length <= 0)
				return flavorName;
		}
		return null;
	}
	
	/**
	 * Returns an empty string when no bucket holds a table whose column count changed. Otherwise
	 * one flavor name, derived from the template name, is shared by every changed master group.
	 */
	public String doTheFlavorThing(boolean doIt)
	throws VdbLostConnectionException, VdbSQLException
	{
		String flavorText = "", text1 = "";
		Vector changedMg = figureOutChangedMasters();
		
		// there is nothing to be done
		if(changedMg == null || changedMg.size() == 0)
			return flavorText;
		String flavorName = generateSomeFlavorName( getObjectName());
		int changedMgSize = changedMg.size();
		
		for(int i=0; i<changedMgSize; i++)
		{
			VbolMasterGroupHolderr holder = 
				(VbolMasterGroupHolderr)changedMg.elementAt(i);
			// The order within each group matters: the flavor definition is begun, its id is
			// looked up, then each table is added to the flavor, its unselected columns are
			// dropped and the id is stored on its template object, and only then is the flavor
			// published.
			text1 = beginFlavorDefinition(holder.master_group, flavorName,doIt);
			flavorText += text1;
			flavorText += "\n";
			text1 = "";
			// The id is looked up after the definition is begun. An empty string results when no
			// row matches, and it is still stored on each object.
			String flavorID = getFlavorID(holder.master_group,flavorName);
			for(int j=0; j<holder.tables.size(); j++)
			{
				VbolTemplateObject object =
					(VbolTemplateObject)holder.tables.elementAt(j);
			    object.flavorID = flavorID;
				// The live master table's columns are passed as the selectable set;
				// addObjectToTheFlavor drops the ones missing from the object's own column list.
				String columnNames[] = getTableColumns(object.schema,object.original_name);
				text1 = addObjectToTheFlavor(object,flavorName, columnNames, doIt);
				flavorText += text1;
				flavorText += "\n";
				text1 = alterTemplateObjectWithFlavorID(object,doIt);
				flavorText += text1;
				flavorText += "\n";
			}
			
			// Publishing empties the bucket, so the same tables do not go into a second flavor on
			// the next call; this also happens in preview, when doIt is false.
			if(holder.tables.size() != 0)
			{
				text1 = "";
				text1 = publishFlavor(holder.master_group,flavorName,doIt);
				flavorText += text1;
				flavorText += "\n";
				holder.tables.removeAllElements();
			}          
		}
		return flavorText;
		
	}
	
	 
	
	/**********************************************************************************
	 * This returns all the changed master group for snapshot objects in a template
	 * This is used in doTheFlavorThing;
	 */
	private Vector figureOutChangedMasters()
	throws VdbLostConnectionException, VdbSQLException
	{
		// Returns null, not an empty vector, when there are no buckets; doTheFlavorThing tests for
		// both.
		int masterGroupsSize = current.master_groups.size();
		
		if(masterGroupsSize == 0)
			return null;
		
		Vector changedMasters = new Vector();
		Vector master_groups = current.master_groups;
		
		for(int j=0; j<masterGroupsSize; j++)
		{
			VbolMasterGroupHolderr holder =
				(VbolMasterGroupHolderr) master_groups.elementAt(j);
			// A group is added as soon as one of its tables shows a changed column count, and the
			// break keeps it from being added twice.
			for(int k=0; k<holder.tables.size(); k++)
			{
				VbolTemplateObject object = (VbolTemplateObject)holder.tables.elementAt(k);
				boolean bChanged = columnsHaveChanged(object);
				if(bChanged)
				{
					changedMasters.addElement(holder);
					break;
				}
			}
		}
		return changedMasters;
	}
	
	/**********************************************************************************
	 * Get all the Columns of a table and load it in to vector.                                       
	 */
	 
	public Vector getTheColumns(VbolTemplateObject object)
	throws VdbLostConnectionException, VdbSQLException
	{ 
		// Errors propagate unchanged, and the statement is closed in finally either way. Column
		// names come back in the query's order.
		VdbStatement sqlStatement = null ;
		Vector columns = new Vector();
		
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (object.schema);
		paramList.addItem (object.original_name);
		
		try
		{

			sqlStatement =
				createStatement(sqlList.getSQLItem("GetTableColumns"),paramList);


			VdbResultSet rs = executeQuery(sqlStatement);
			
			while(rs.next())
				columns.addElement(rs.getString(1));

		}

		finally
		{
			if(sqlStatement != null)
				sqlStatement.close();
		}    
		return columns;
	}
	
	
	/**********************************************************************************
	 * We first get all the columns of a table in to a vector, compare the no of elements 
	 * original table object columns array to determine if the columns have changed or not. 
	 */
	 
	private boolean columnsHaveChanged(VbolTemplateObject object)
	throws VdbLostConnectionException, VdbSQLException
	{
		
		// A table that returns no columns counts as unchanged, while an object that was never
		// given a column list always counts as changed. Example: object.columns holds 3 names and
		// the table now has 4, so the group gets a new flavor.
		Vector columns = getTheColumns(object);
		
		if(columns == null || columns.size() == 0)
			return false;
		
		if(object.columns == null)
			return true;
		
		if(object.columns.length != columns.size())
			return true;
		
		
		// only the number of columns is compared, not the columns themselves.
		
		return false;
	}
	
	
	/**********************************************************************************
	 * getTheUserValues gets all the User Parameter Values for Parameter. 
	 */
	 
	private void getTheUserValues(VbolTemplateParam param)
	throws VdbLostConnectionException, VdbSQLException
	{
		// Reads each user's value for one parameter of this template. Every entry starts NEUTRAL,
		// so doTemplateChange leaves it alone until it is edited.
		VdbStatement sqlStatement = null ;
		
		try
		{
			VdbParamList paramList = new VdbParamList();
			paramList.addItem (getObjectName()) ;
			paramList.addItem (param.name) ;
			
			sqlStatement = createStatement (sqlList.getSQLItem("GetSpecificUserParameter"), paramList);
			
			VdbResultSet rsUserParam = executeQuery(sqlStatement);
			Vector userList = new Vector();
			
			while(rsUserParam.next())
			{
				VbolUserValues temp = new VbolUserValues();
				temp.status = TemplateStatusType.NEUTRAL;
				temp.user_name = checkForNull( rsUserParam.getString(1));
				temp.param_value = checkForNull( clobToString(rsUserParam.getCLOB(2)));

				userList.addElement(temp);                                
			}        
			int numOfUsersInParam = userList.size();
			
			// An empty array rather than null is stored when no user has a value, so loops over
			// userValues run zero times.
			if(numOfUsersInParam == 0)
			{
				param.userValues = new VbolUserValues[0];
				return;
			}
			else
			{
			
				param.userValues = new VbolUserValues[numOfUsersInParam];
				
				for(int i=0; i<numOfUsersInParam; i++)
				{   
					VbolUserValues tempUser = (VbolUserValues)userList.elementAt(i);
					param.userValues[i] = tempUser;
				}
			}            
		}
		finally
		{
			if(sqlStatement != null)
				sqlStatement.close();
		}   
	}
	
	
	/**********************************************************************************
	 * updateParameterDataStructure adds the template parameters from the repository
	 * that are not yet in the parameter list. 
	 */
	public void updateParameterDataStructure()
	throws VboInitFailureException
	
	{
		// Merges rather than reloads: parameters already present by name are skipped, so local
		// edits survive, and only new ones are appended together with their user values.
		VdbResultSet rsTemplateObjects;
        VdbStatement statement = null ;
		
		try
		{
			// Get the parameter information.
			
			VdbParamList paramList = new VdbParamList();
			
			String paramName = "";
			
			// Uses the name held in the original snapshot, so the query still finds the template
			// after a rename that has not been saved.
			paramName = ((VbolRMObjectAttributes)getOriginal()).objectName; 

			paramList.addItem (paramName);
			
			statement = createStatement
				(sqlList.getSQLItem("TemplateParameters"), paramList);
			
			rsTemplateObjects = executeQuery(statement);
			
			while(rsTemplateObjects.next())
			{
				String tempName = rsTemplateObjects.getString(1);
				
				boolean found = paramAlreadyThere(tempName);
				if(found)
					continue;
				
				VbolTemplateParam tempParam = new VbolTemplateParam();   

				tempParam.status = TemplateStatusType.NEUTRAL;

				tempParam.name = checkForNull( tempName);
				tempParam.original_name = checkForNull( tempParam.name);
				String temp1 = "";
				// paramID is left empty; nothing here reads it from the result set.
				tempParam.paramID = temp1;
				
				tempParam.defaultValue = checkForNull( clobToString(rsTemplateObjects.getCLOB(4)));
				tempParam.promptString = checkForNull( rsTemplateObjects.getString(2));

				String bOverride = rsTemplateObjects.getString(3);
				
				// Column 3 is the override flag, and only Y enables user override; column 2 is the
				// prompt and column 4 the default-value CLOB.
				tempParam.bUserOverride = bOverride.equals("Y");
				
				getTheUserValues(tempParam);

				current.parameters.addElement(tempParam);
				
			}
			
		}
		catch(VdbLostConnectionException e)
		{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[] 
			   {msgBundle.getMessage("2000", false)});
		}
		catch(VdbSQLException e)
		{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[] 
			   {e.sqlStmt});
		}
		finally {if (statement != null) try {statement.close();} catch (Exception f) {}}
	}
	
	/**********************************************************************************
	 * paramAlreadyThere check if the parameter name is already in the parameter list.
	 * This method is used in updateParameterDataStructure() method. 
	 */
	
	private boolean paramAlreadyThere(String paramName)
	{
		// Exact, case-sensitive name match over current.parameters.
		int arraySize = current.parameters.size();
		
		for(int j=0; j<arraySize; j++)
		{
			VbolTemplateParam giveparam = 
				(VbolTemplateParam) current.parameters.elementAt(j);
			if(giveparam.name.equals(paramName))
				return true;
		}
		return false;
	}
	
	/**********************************************************************************
	 * initializeParameters loads the template parameters and their user values
	 * from the repository. 
	 */
	private void initializeParameters()
	throws VboInitFailureException
	{
		VdbResultSet rsTemplateObjects;
        VdbStatement statement = null ;
		
		// Cleared before the try, so any failure below leaves current without parameters.
		current.parameters.removeAllElements();
		
		try
		{
			// Get the parameter information.
			
			VdbParamList paramList = new VdbParamList();
			
			String paramName = "";
			
			paramName = ((VbolRMObjectAttributes)getOriginal()).objectName; 
			paramList.addItem (paramName);
			
			statement = createStatement 
				(sqlList.getSQLItem("TemplateParameters"), paramList);
			
			rsTemplateObjects = executeQuery(statement);
			
			while(rsTemplateObjects.next())
			{
				String prmid = "";
				VbolTemplateParam curParam = new VbolTemplateParam();
				curParam.status = TemplateStatusType.NEUTRAL;
				curParam.name = checkForNull( rsTemplateObjects.getString(1));
				// original_name starts equal to name; doTemplateChange and alterParameter use it
				// to address the parameter if it is renamed later.
				curParam.original_name = curParam.name;
				curParam.paramID = prmid;
				curParam.defaultValue = checkForNull( clobToString(rsTemplateObjects.getCLOB(4)));
				curParam.promptString = checkForNull( rsTemplateObjects.getString(2));
				String bOverride = rsTemplateObjects.getString(3);
				
				curParam.bUserOverride = bOverride.equals("Y");
				// One extra query per parameter loads its user values.
				getTheUserValues(curParam);

				current.parameters.addElement(curParam);
				
			}
			
		}
		catch(VdbLostConnectionException e)
		{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[] 
			   {msgBundle.getMessage("2000", false)});
		}
		catch(VdbSQLException e)
		{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[] 
			   {e.sqlStmt});
		}
		finally {if (statement != null) try {statement.close();} catch (Exception f) {}}
	}
	
	// /////////////////////////////////////////////////////////////////////////////
	// accessor methods
	// /////////////////////////////////////////////////////////////////////////////
	
	public String getID() {return (current.id);};
	
	/**
	 * Renaming changes only the object name held in memory; doTemplateChange sends the rename when
	 * it sees that the name differs from original.
	 */
	public void setTemplateName(String templateName)
	throws VboInsufficientInitException
	{
		checkInit(VbolTemplate.GENERAL_INIT);
		setObjectName(templateName);
	}
	
	public void setOwner (String newOwner)
	throws VboInsufficientInitException
	{
		// The general accessors guard with either GENERAL_INIT or the literal 1, the bit that
		// initFromDataSource records after loading the general data; both reject the call when
		// that block has not been loaded.
		checkInit (1);
		current.owner = newOwner;
	};
	
	public String getOwner ()
	throws VboInsufficientInitException
	{
		checkInit(VbolTemplate.GENERAL_INIT);
		return current.owner;
	};
	
	public void setRefreshGroup (String newRefreshGroup)
	throws VboInsufficientInitException
	{
		checkInit(VbolTemplate.GENERAL_INIT);
		current.refreshGroup = newRefreshGroup ;
	};
	
	public String getRefreshGroup ()
	throws VboInsufficientInitException
	{
		checkInit(VbolTemplate.GENERAL_INIT);
		return current.refreshGroup;
	};
	
	public void setComment (String newComment)
	throws VboInsufficientInitException
	{
		checkInit (1);
		current.comment = newComment ;
	};
	
	public String getComment ()
	throws VboInsufficientInitException
	{
		checkInit(VbolTemplate.GENERAL_INIT);
		return current.comment ;
	};
	
	public void setIsPublic (boolean newPublic)
	throws VboInsufficientInitException
	{
		checkInit(VbolTemplate.GENERAL_INIT);
		current.bPublic = newPublic;
	};
	
	public boolean getIsPublic ()
	throws VboInsufficientInitException
	{
		checkInit(VbolTemplate.GENERAL_INIT);
		return current.bPublic;
	};
	
	/*
	 * Last Modified. 
	 */
	
	public void setLastModified (String newLastModified)
	throws VboInsufficientInitException
	{
		checkInit(VbolTemplate.GENERAL_INIT);
		current.lastModified = newLastModified;
	};
	
	public String getLastModified ()
	throws VboInsufficientInitException
	{
		checkInit (1);
		return current.lastModified;
	};
	
	/*
	 * Creation Date
	 */
	
	public void setCreationDate (String newCreationDate)
	{
		// Unlike most setters, this one has no checkInit guard, so it works before the general
		// data is loaded; setCreatedBy below behaves the same way.
		current.creationDate = newCreationDate;
	};
	
	public String getCreationDate ()
	throws VboInsufficientInitException
	{
		checkInit(VbolTemplate.GENERAL_INIT);
		return current.creationDate;
	};
	
	/*
	 * Created By.
	 */
	
	public void setCreatedBy (String newCreatedBy)
	{
		current.createdBy = newCreatedBy ;
	};
	
	public String getCreatedBy ()
	throws VboInsufficientInitException
	{
		checkInit (1);
		return current.createdBy;
	};
	
	/*
	 * Modified By.
	 */
	
	public void setModifiedBy (String newModifiedBy)
	throws VboInsufficientInitException
	{
		checkInit (1);
		current.modifiedBy = newModifiedBy ;
	};
	
	public String getModifiedBy()
	throws VboInsufficientInitException
	{
		checkInit(VbolTemplate.GENERAL_INIT);
		return current.modifiedBy;
	};
	
	/*
	 * Accessor for the authorized users.
	 */
	
	// the authorized users
	
	public String[] getAuthorizedUsers ()
	throws VboInsufficientInitException
	{
		// Returns a new array, so changes to it do not reach current.authorizedUsers; bit 2 is the
		// security block.
		checkInit (2);
		
		String authUsers[] = new String [current.authorizedUsers.size()] ;
		current.authorizedUsers.copyInto (authUsers);
		return (authUsers);
	};
	
	public void addAuthorizedUserList(String user)
	throws VboInsufficientInitException
	{
		checkInit(VbolTemplate.SECURITY_INIT);
		// Appends without checking for duplicates; a name added twice and absent from original
		// gets two grants from doTemplateChange.
		current.authorizedUsers.addElement(user);
	}
	
	public void setAuthorizedUsers (String [] newUsers)
	throws VboInsufficientInitException
	{
		// Replaces the whole list, keeping the given order; the next doTemplateChange derives
		// grants and revokes by comparing it with original.
		checkInit (2);
		
		// Remove all users before adding new ones.
		
		current.authorizedUsers.removeAllElements();
		
		for (int i = 0 ; i < newUsers.length ; i++)
		{
			current.authorizedUsers.addElement (newUsers[i]);
		};
	};
	
	// the template objects.
	
	public VbolTemplateObject[] getTemplateObjects ()
	throws VboInsufficientInitException
	{
		// Copies the objects into a new array; the objects themselves are the same instances that
		// current holds.
		checkInit (4);
		
		VbolTemplateObject objects[] = new VbolTemplateObject [current.objects.size()] ;
		current.objects.copyInto (objects);
		return (objects);
	};
	
	public VbolTemplateParam getParamDescriptor (String paramName)
	throws VboInsufficientInitException
	{
		// Returns the first parameter with an exactly equal name, or null when the list is empty
		// or nothing matches.
		checkInit (16);
		
		VbolTemplateParam param = null ;
		int size = current.parameters.size() ;
		if (size == 0)
			return null ;
		
		for (int i = 0 ; i < size ; i++)
		{
			param = (VbolTemplateParam) current.parameters.elementAt(i) ;
			if (param.name.equals (paramName))
				return param ;
		}
		return null ;
	}
	
	public void setTemplateObjects (VbolTemplateObject [] objects)
	throws VboInsufficientInitException
	{
		checkInit (4);
		
		int count = objects.length;
		
		// The previous entries are discarded. Each new entry keeps its own status, which is what
		// doTemplateChange acts on.
		current.objects.removeAllObjects() ;
		
		for(int i = 0; i < count; i++)
		{
			VbolTemplateObject newObject = objects[i];
			
			current.objects.addObject(newObject);
		}
	};
	
	// the template parameters.
	
	public VbolTemplateParam[] getTemplateParams ()
	throws VboInsufficientInitException
	{
		// The array is new, but the parameter instances in it are shared with current.
		checkInit(VbolTemplate.PARAMS_INIT);
		VbolTemplateParam params[] = new VbolTemplateParam [current.parameters.size()] ;
		current.parameters.copyInto (params);
		return (params);
	};
	
	public void addNewParameter (VbolTemplateParam param)
	throws VboInsufficientInitException
	{
		// Appended with whatever status the caller set; doTemplateChange creates the parameter
		// only when that status is NEW.
		checkInit (16);
		current.parameters.addElement (param) ;
	};
	
	public void setTemplateParams (VbolTemplateParam [] newParams)
	throws VboInsufficientInitException
	{
		// Replaces every parameter. Parameters left out of the new array produce no drop
		// statement, because drops come only from entries marked DELETE.
		checkInit (16);
		
		// Remove all parameters before adding new ones.
		
		current.parameters.removeAllElements();
		
		for (int i=0 ; i < newParams.length ; i++)
		{
			current.parameters.addElement (newParams[i]);
		};
	};
	
	
	/************************************************************************************
	 *  the template sites.
	 ***********************************************************************************/

	public VbolTemplateSite[] getTemplateSites()
		throws VboInsufficientInitException
	{
		// Requires the sites block, bit 8, even though loading the general block also fills the
		// list.
		checkInit(VbolTemplate.SITES_INIT);
		VbolTemplateSite sites[] = new VbolTemplateSite [current.sites.size()];
		current.sites.copyInto(sites);
		return sites;
	}
	
	public void setTemplateSites (VbolTemplateSite [] sites)
	throws VboInsufficientInitException
	{
		// Replaces the list; the next doTemplateChange drops original sites that no longer match
		// by name, user and status.
		checkInit (8);
		current.sites.removeAllElements();
		for (int i=0 ; i < sites.length ; i++)
		{
			current.sites.addElement (sites[i]);
		};
	}		// setTemplateSites
	/************************************************************************************
	 * In the updateTheTemplateObject method the template object is refreshed
	 * from the repository: flavor id, schema, original name, columns and DDL text. 
	 *********************************************************************************/
	
	public void updateTheTemplateObject (VbolTemplateObject object, boolean newTemplate)
	throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement sqlStatement = null;
		VdbParamList paramList = new VdbParamList();
		
		String tableName = getObjectName();
		paramList.addItem (tableName) ;
		
		// For a new template, the object is found by its original name and schema through
		// SpecificTemplateObjects2; otherwise by its name through SpecificTemplateObjects. The
		// upper-cased translated type is the last key in both.
		if(newTemplate)
		{
			paramList.addItem (object.original_name);
			paramList.addItem (object.schema);
		}
		else
		{
			paramList.addItem (object.name);
		}
		
		String typeName = VxxlTemplateObjectList.getTranslatedStringType(object.type).toUpperCase(); 
		paramList.addItem (typeName);
		
		try
		{           
			
			if(newTemplate)
				sqlStatement = createStatement(sqlList.getSQLItem("SpecificTemplateObjects2"), paramList);
			else
				sqlStatement = createStatement(sqlList.getSQLItem("SpecificTemplateObjects"), paramList);
			
			VdbResultSet rs = executeQuery(sqlStatement);
			
			// Only the first row is used, and with no row the object is left unchanged. The flavor
			// id, schema and original name are always overwritten from that row.
			if(rs.next())
			{
				object.flavorID = rs.getString(1);
				object.schema = rs.getString(2);
				 
				object.original_name = rs.getString(3);
				// Tables and snapshots with both a schema and an original name get extra data: in
				// new-template mode the name from column 4, otherwise a fresh column list read
				// from the live table, or null when the table returns none.
				if((object.type == TemplateObjType.TABLE || object.type == TemplateObjType.SNAPSHOT) &&
					!(object.original_name == null || object.original_name.equals("")) &&
					!(object.schema == null || object.schema.equals("")))
				{
					if(newTemplate)
					{
					    object.name = rs.getString(4);
					}
                	else
					{
						Vector cols = getTheColumns(object);
						if(cols == null || cols.size() == 0)
						{
							object.columns = null;
						}
						else
						{
							object.columns = new String[cols.size()];
							for(int i=0; i<cols.size(); i++)
							{
								object.columns[i] = (String)cols.elementAt(i);
							}
						}                    
					}
					                    
				}             
				// The DDL comes from DerivedObjectDDL, which also needs the schema, for a new
				// template, and from the stored object DDL otherwise.
				if(newTemplate)
				{
					object.ddlText =
						getDerivedObjectDDL(tableName, object.original_name, object.schema, typeName);
					
				}
				else
				{
					object.ddlText =
						getObjectDDL(tableName, object.name, typeName);
				} 
			}
		}
		
		finally {if (sqlStatement != null) sqlStatement.close () ;}
	};		// updateTheTemplateObject
	
	
	/**********************************************************************************
	 * Create the refresh template itself. 
	 */
	
	public String createRefreshTemplate (boolean doIt)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Item order matters for CreateTemplate: owner, template name, quoted comment, Y or N for
		// public, refresh group.
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (current.owner) ;
		paramList.addItem (getObjectName()) ;
		paramList.addItem (addQuote(current.comment)) ;
		paramList.addItem (current.bPublic ? "Y" : "N") ;
		paramList.addItem (current.refreshGroup) ;
		String createText = sqlList.getSQLItem("CreateTemplate").doSubs (paramList);
		if (doIt)
			executePLSQL (createText);
		return (createText);
	}
	
	/**********************************************************************************
	 * Create a user authorization for a user added in the file 'Authorized Users'. 
	 */
	
	public String createAuthorizedUser (String userName, boolean doIt)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Grants one user access to this template; doTemplateChange builds the same statement
		// itself for each new user.
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (userName) ;
		paramList.addItem (getObjectName()) ;
		String createUser = sqlList.getSQLItem("CreateUserAuthorization").doSubs (paramList);
		if (doIt)
			executePLSQL (createUser);
		return (createUser);
	}
	
	/**********************************************************************************
	 * Create a template object for an existing object (table) added to the
	 * file 'Designer Objects', then alter it with its DDL text. 
	 */
	
	public String createExistingTemplateObject (VbolTemplateObject obj, boolean doIt)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Two statements: the template object is first created from the existing database object
		// under its old type, then altered to its current name and type, with DDL when the object
		// has any.
		VdbParamList paramList = new VdbParamList() ;
		paramList.addItem (getObjectName()) ;
		paramList.addItem (obj.name) ;
		paramList.addItem (obj.schema) ;
		paramList.addItem (obj.original_name) ;
		paramList.addItem (VxxlTemplateObjectList.getDBStringType (obj.old_type)) ;
		String createExisting = sqlList.getSQLItem
			("CreateExistingTemplateObject").doSubs (paramList) ;
		if (doIt)
			executePLSQL (createExisting);
		String newText = createExisting;
		
		// The same list is reused for the alter. The name appears twice, as old and new, so only
		// the type and the DDL change.
		paramList.clearParameters();
		paramList.addItem (getObjectName()) ;
		paramList.addItem (obj.name);
		paramList.addItem (VxxlTemplateObjectList.getDBStringType (obj.old_type));
		paramList.addItem (obj.name);
		paramList.addItem (VxxlTemplateObjectList.getDBStringType (obj.type));
		String alterExisting = "";
		
        if(obj.ddlText == null || obj.ddlText.equals(""))
		{
			alterExisting = sqlList.getSQLItem
				("AlterTemplateObject1").doSubs (paramList);
		}
		else
		{
			paramList.addItem (addQuote (obj.ddlText));
			alterExisting = sqlList.getSQLItem
				("AlterTemplateObject").doSubs (paramList);
		}
        
		if (doIt)
			executePLSQL (alterExisting);

		// Both statements are returned joined by one newline, and both have already been executed
		// if doIt was set.
		newText = newText + "\n" + alterExisting;
		
		return (newText);
	}
	
	/**********************************************************************************
	 * Create a new template object for the new objects (tables)
	 * added to the file 'Designer Objects'. 
	 */
	
	public String createTemplateObject (VbolTemplateObject object, boolean doIt)
	throws VdbSQLException, VdbLostConnectionException
	{
		String t_ddl_text = addQuote (object.ddlText);
		String t_name     = object.name;
		String t_type_str = VxxlTemplateObjectList.getDBStringType (object.type);
		
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (getObjectName()) ;
		paramList.addItem (object.name) ;
		paramList.addItem( t_type_str) ;
		String createObject = "";
		
		// The emptiness test is made on the quoted DDL: without DDL CreateTemplateObject1 is used,
		// and with DDL CreateTemplateObject takes it as the fourth item.
		if(t_ddl_text == null || t_ddl_text.equals(""))
		{
		    createObject = sqlList.getSQLItem
			("CreateTemplateObject1").doSubs (paramList) ;
		}
		else
		{
        	paramList.addItem (t_ddl_text);
			createObject = sqlList.getSQLItem
				("CreateTemplateObject").doSubs (paramList) ;
		}
		
		if (doIt)
			executePLSQL (createObject);
		return (createObject);
	}
	
	/**********************************************************************************
	 * Check whether the parameter exists in the template.
	 */
	 
	public boolean isParameterExist(String parameter_name)
	throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (parameter_name) ;
		paramList.addItem (getObjectName()) ;
		String execString = sqlList.getSQLItem("CheckParameter").doSubs
			(paramList);
		// CheckParameter fills OUT parameter 1; any non-null value means the parameter exists, and
		// null means it does not.
		VdbAutoCommitSession sess = getSession () ;
		VdbCallableStatement parmValue = null;
		String resultStr = null;
		
		try 
		{
			parmValue = sess.createCallableStatement
				(execString) ;
			parmValue.registerOutParameter(1,java.sql.Types.VARCHAR) ;
			sess.executeQuery (parmValue) ;
			resultStr = parmValue.getString(1);
		}
		finally {if (parmValue != null)  parmValue.close () ;}
		if (resultStr != null)
			return true;
		return false;          
	}
	
	/*
	 * The create function for a parameter.
	 */
	
	public String createParameter (VbolTemplateParam param, boolean doIt)
	throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (getObjectName()) ;
		paramList.addItem (param.name) ;
		paramList.addItem (param.promptString) ;
		paramList.addItem (param.bUserOverride ? "Y" : "N") ;
		String createParameter = "";
		
		// The default is added as a fifth item only when it is non-empty, which selects
		// CreateParameter; otherwise CreateParameter1 is used with four items. The suffix works
		// the other way round in alterParameter, where AlterParameter1 is the variant with a
		// default.
		if (param.defaultValue != null && !param.defaultValue.equals (""))
		{
			paramList.addItem (param.defaultValue) ;
			createParameter = sqlList.getSQLItem("CreateParameter").doSubs
				(paramList) ;
		}
		else
		{		
    		createParameter = sqlList.getSQLItem("CreateParameter1").doSubs
				(paramList) ;
		}
		if (doIt)
			executePLSQL (createParameter);
		return (createParameter);
	};		// createParameter
	
	/**
	 * Addresses the parameter by original_name and renames it to name in the same call.
	 */
	public String alterParameter (VbolTemplateParam param, boolean doIt)
	throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (getObjectName()) ;
		paramList.addItem (param.original_name) ;
		paramList.addItem (param.name) ;
		paramList.addItem (param.promptString) ;
		paramList.addItem (param.bUserOverride ? "Y" : "N") ;
		String alterParameter = "";
		
		if (param.defaultValue != null && !param.defaultValue.equals (""))
		{
			paramList.addItem (param.defaultValue) ;
			alterParameter = sqlList.getSQLItem("AlterParameter1").doSubs
				(paramList) ;
		}
		else
		{
			alterParameter = sqlList.getSQLItem("AlterParameter").doSubs
				(paramList) ;
		}
		
		if (doIt)
			executePLSQL (alterParameter);
		return (alterParameter);
	}		// alterParameter
	
	/*
	 * The create function for a user parameter.
	 */
	
	public String createUserParameter (String userName, String parameterName,
		String paramValue, boolean doIt)
		throws VdbSQLException, VdbLostConnectionException
	{
		String createParm = "";
		
		// A non-empty value goes through the four-item CreateUserParameterValue statement; an
		// empty or null value creates the entry with only the template, parameter and user.
		if (paramValue != null && ! paramValue.equals(""))
			createParm = createUserParameterWithValue 
				(userName, parameterName, paramValue, doIt);
		else
		{
			VdbParamList paramList = new VdbParamList();
			paramList.addItem (getObjectName()) ;
			paramList.addItem (parameterName) ;
			paramList.addItem (userName) ;
			createParm = sqlList.getSQLItem("CreateUserParameter").doSubs
				(paramList) ;
			
			if (doIt)
				executePLSQL (createParm);
		};
		return (createParm);
	}		// createUserParameter
	
	private String createUserParameterWithValue (String userName, String parameterName,
		String paramValue, boolean doIt)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (getObjectName()) ;
		paramList.addItem (parameterName) ;
		paramList.addItem (userName) ;
		paramList.addItem (paramValue) ;
		String createUserValue =
			sqlList.getSQLItem("CreateUserParameterValue").doSubs
				(paramList) ;
		if (doIt)
			executePLSQL (createUserValue);
		return (createUserValue);
	}		// createUserParameterWithValue
	
	/*
	 * Template alterations and deletions.
	 */
	
	/**********************************************************************************
	 * drop_template_object statement.
	 */
	
	public void dropTemplateObject (VbolTemplateObject object)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Runs immediately and returns no text; the object is addressed by its current name and
		// type.
		VdbParamList paramList = new VdbParamList() ;
		paramList.addItem (getObjectName()) ;
		paramList.addItem (object.name) ;
		paramList.addItem (VxxlTemplateObjectList.getDBStringType (object.type)) ;
		executePLSQL (sqlList.getSQLItem("DropTemplateObject").doSubs
			(paramList)) ;
	}
	
	/**********************************************************************************
	 * alter_template_object statement.
	 */
	
	public void alterTemplateObject (VbolTemplateObject oldObject, VbolTemplateObject newObject)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Always executes. The old object supplies the name and type to alter, and the new object
		// supplies the new name, DDL and type.
		alter_templateObject (
			oldObject.name,
			VxxlTemplateObjectList.getDBStringType (oldObject.type),
			newObject.name,
			newObject.ddlText,
			VxxlTemplateObjectList.getDBStringType (newObject.type),
			true);
	}
	
	private String alter_templateObject (String oldName, String oldType, String newName,
		String ddlText, String newType, boolean execute)
		throws VdbSQLException, VdbLostConnectionException
	{
		String templateName = getObjectName();
		VdbParamList paramList = new VdbParamList() ;
		paramList.addItem (getObjectName()) ;
		paramList.addItem (oldName) ;
		paramList.addItem (oldType) ;
		paramList.addItem (newName) ;
		paramList.addItem (newType) ;
		String alterTemplateObject = "";
		
		// The quoted DDL becomes the sixth item only when it is non-empty; the items before it are
		// template, old name, old type, new name, new type.
		if (ddlText != null && ! ddlText.equals (""))
		{
			paramList.addItem (addQuote (ddlText));
			alterTemplateObject = sqlList.getSQLItem("AlterTemplateObject").doSubs
				(paramList) ;
		}
		else
		{
			alterTemplateObject = sqlList.getSQLItem("AlterTemplateObject1").doSubs
				(paramList) ;
		};
		
		if (execute)
			executePLSQL (alterTemplateObject);
		return (alterTemplateObject);
	}		// alter_templateObject
	
	/**********************************************************************************
	 * drop_template_parameter statement.
	 */
	
	public void dropTemplateParameter (String paramName)
	throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList paramList = new VdbParamList() ;
		paramList.addItem (getObjectName()) ;
		paramList.addItem (paramName) ;
		executePLSQL (sqlList.getSQLItem("DropTemplateParameter").doSubs
			(paramList)) ;
	}		// dropTemplateParameter
	
	/**********************************************************************************
	 * alter_template_parameter statement.
	 */
	
	public String alterTemplateParam (String origName, String newName,
		String promptString, String defaultValue,
		boolean bUserOverride, boolean hasDefault, boolean doIt)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Three variants: with hasDefault and a non-empty value, AlterParameter1 takes the value
		// as the sixth item; with hasDefault and no value, AlterParameter is used; without
		// hasDefault, AlterParameter2 is used.
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (getObjectName()) ;
		paramList.addItem (origName) ;
		paramList.addItem (newName) ;
		paramList.addItem (promptString) ;
		paramList.addItem (bUserOverride ? "Y" : "N") ;
		String alterGeneral = "";
		
		if (hasDefault)
		{
			if (defaultValue != null && !defaultValue.equals (""))
			{
				paramList.addItem (defaultValue) ;
				alterGeneral = sqlList.getSQLItem("AlterParameter1").doSubs
					(paramList) ;
			}
			else
			{
				alterGeneral = sqlList.getSQLItem("AlterParameter").doSubs
					(paramList) ;
			}
		}
		else	
    	{			// No default!
			alterGeneral = sqlList.getSQLItem("AlterParameter2").doSubs
				(paramList) ;
		}
		if (doIt)
			executePLSQL (alterGeneral);
		return alterGeneral;
	}			// alterTemplateParam
	
	/**********************************************************************************
	 * getTemplateParamDefaultValue.
	 */
	
	public String getTemplateParamDefaultValue(String paramName)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Returns an empty string when no row comes back; otherwise the CLOB is read whole through
		// clobToString.
		String defaultVal = "";
		VdbParamList paramList = new VdbParamList() ;
		paramList.addItem(getObjectName());
		paramList.addItem (paramName) ;
		VdbStatement sqlParamData = createStatement
			(sqlList.getSQLItem("ParameterDefaultValue"), paramList);
        VdbResultSet rsParamValue = null ;
		
		try 
		{
			rsParamValue = executeQuery (sqlParamData);
			if (rsParamValue.next())
				defaultVal = clobToString (rsParamValue.getCLOB (1));
		}
		finally 
		{if (sqlParamData != null)
			sqlParamData.close();
		}
		return (defaultVal);
	}
	
	/**********************************************************************************
	 * getTemplateObjectDDL.
	 */
	
	public String getTemplateObjectDDL(VbolTemplateObject object)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Uses the ObjectDDL item keyed by the template name, object name and database type
		// string; returns an empty string when no row matches.
		String templateName = getObjectName();
		String objectDDL = "";
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (templateName) ;
		paramList.addItem (object.name) ;
		paramList.addItem (VxxlTemplateObjectList.getDBStringType (object.type)) ;
		VdbStatement sqlObjectData = createStatement
			(sqlList.getSQLItem("ObjectDDL"), paramList);
        VdbResultSet rsObjectValue = null ;
	
		try 
		{
			rsObjectValue = executeQuery(sqlObjectData);
			if (rsObjectValue.next())
			{
				objectDDL = clobToString(rsObjectValue.getCLOB(1));
				
			}
		}
		finally 
		{
			if (sqlObjectData != null)
				sqlObjectData.close();
		}
		return objectDDL;
	}
	
	/**********************************************************************************
	 * alternateUserParameters.
	 */
	
	public String alternateUserParameters(String userName,
		String parameterName,
		String paramValue,
		boolean doit)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Builds an anonymous PL/SQL block with bind markers instead of substituting the values
		// into the text. A given value is copied into a temporary session CLOB, passed as the new
		// value and then freed; an empty or null value sends empty_clob() instead.
		String templateName = getObjectName();
		VdbAutoCommitSession sess = getSession () ;
		VdbCallableStatement proc = null;
		String altText = "";
		String descText = "DECLARE";
		descText = descText + "\n" + "    templateName varchar2(30);" + "\n" +
		"    parameterName varchar2(30);" + "\n" +
		"    userName varchar2(30);" + "\n";
		// The CLOB variables and the value bind exist only in the with-value form, so there are
		// three or four markers, and the binds below must follow the same test.
		if(paramValue != null && ! paramValue.equals(""))
			descText = descText + "    paramValue varchar2(32767);" + "\n" +
			"    templob clob;" + "\n";
		descText = descText + "BEGIN" + "\n" +
		"   templateName := ?;" + "\n" +
		"   parameterName := ?;" + "\n" +
		"   userName := ?;" + "\n";
		if(paramValue != null && ! paramValue.equals(""))
			descText = descText + "   paramValue := ?;" + "\n" +
			"   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);" + "\n" +
			"   dbms_lob.write(templob, length(paramValue), 1, paramValue);" + "\n";
		descText = descText + "   dbms_repcat_rgt.ALTER_USER_PARM_VALUE (" + "\n" +
		"               refresh_template_name => templateName," + "\n" +
		"               parameter_name => parameterName," + "\n" +
		"               user_name => userName," + "\n";
		if(paramValue != null && ! paramValue.equals(""))
			descText = descText + "               NEW_PARM_VALUE => templob);" + "\n" +
			"   dbms_lob.freetemporary(templob);" + "\n";
		else
			descText = descText + "               NEW_PARM_VALUE => empty_clob());" + "\n";
		descText = descText + "END;";
		altText = descText;
		
		try 
		{
			proc = sess.createCallableStatement
				(descText);
			// The binds follow marker order: the template name wrapped in double quotes, the
			// parameter, the user, then the value when there is one.
			proc.bindParameter ("\"" + templateName + "\"");
			proc.bindParameter (parameterName);
			proc.bindParameter (userName);
			if(paramValue != null && ! paramValue.equals(""))
				proc.bindParameter (paramValue);
			// The returned text is the statement's own SQL after binding, not the raw block.
			altText = proc.getSQL();
			if (doit)
   			{try	{sess.executeQuery (proc);}
				catch (VdbSQLException e)
				{
					// An exception without statement text gets the block attached before it is
					// rethrown, so the caller can report what failed.
					if (e.sqlStmt.equals(""))
						e.sqlStmt = descText;
					throw e;
				}
			}
		}
		finally 
		{if (proc != null) proc.close();}
		return (altText);
	}
	
	/**********************************************************************************
	 * drop_user_parameter statement.
	 */
	
	public String dropUserParameter (String userName, String parameterName, boolean doIt)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Three items: template, parameter, user.
		String dropText = "";
		VdbParamList paramList = new VdbParamList() ;
		paramList.addItem (getObjectName()) ;
		paramList.addItem (parameterName) ;
		paramList.addItem (userName) ;
		dropText = sqlList.getSQLItem("DropUserParameter").doSubs
			(paramList) ;
		
		if (doIt)
			executePLSQL (dropText);
		return dropText;
	}
	
	/**********************************************************************************
	 * dropAllparameters statement.
	 */
	
	public void removeAllparameters ()
	throws VdbSQLException, VdbLostConnectionException
	{
		// Clears the parameters in the repository only; current.parameters keeps its entries.
		VdbParamList paramList = new VdbParamList() ;
		paramList.addItem(getObjectName());
		executePLSQL(sqlList.getSQLItem("dropAllParameters").doSubs(paramList)) ;
	}		// removeAllParameters
	
	
	/**********************************************************************************
	 * remove all templates.
	 */
	
	public void removeAllTemplates ()
	throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		// Same steps as dropAllTemplates.
		try
		{
			VdbParamList paramList = new VdbParamList() ;
			executePLSQL(sqlList.getSQLItem("dropAllTemplates").doSubs(paramList)) ;
			reinitialize();
		}
		catch (InitFailureException e)
		{
			throw new VboInitFailureException (e.errorCode, e.reason, e.data);
		}
	}		// removeAllTemplates
	
	/**********************************************************************************
	 * Remove all template objects from the Designer Objects list.
	 */
	public void removeAllObjects ()
	throws VdbSQLException, VdbLostConnectionException
	{
		// Clears the template objects in the repository only; current.objects is unchanged.
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (getObjectName()) ;
		executePLSQL(sqlList.getSQLItem("dropAllObjects").doSubs (paramList)) ;
	}		// removeAllObjects
	
	public void setParamStatus (int paramIndex, TemplateStatusType newStatus)
	{
		// There is no init check and no range check beyond Vector's own, which throws for an index
		// outside the list.
		VbolTemplateParam param = (VbolTemplateParam)current.parameters.elementAt (paramIndex);
		param.status = newStatus ;
	}
	
	protected void internalCompare (VboAttributesObject first, VboAttributesObject second,
		VbzuDiffCollection diffs)
	{
	}
	
	public boolean applyDiff (VbzuDiffEntry entry)
	throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		return false;
	}
	
	public void setTemplatesToBeCopied (VbolCopyTemplateNode[] copied_templates)
	{
		// Stored by reference and read by copyTemplates; a null or empty array makes copyTemplates
		// do nothing.
		current.copied_templates = copied_templates;
	}
	
	public void setCopiedLinks (String[] copied_links)
	{
		// With a null or empty list, copyTemplates copies only on the current database.
		current.copied_links = copied_links;
	}
	
	public VbolCopyTemplateNode[] getTemplatesToBeCopied ()
	{
		return current.copied_templates;
	}
	
	public String[] getCopiedLinks ()
	{
		return current.copied_links;
	}
	
	/*
	 * Compare two templates and return the differences, one line each.
	 */
	
	public String compareTemplates (String firstTemplate, String secondTemplate)
	throws VdbLostConnectionException, VdbSQLException
	{
		// CompareTemplates returns an id through its OUT parameter. With an id,
		// GetTheCompareResult reads the rows of that comparison; without one,
		// GetTheCompareResultNoId runs with no items.
		VdbStatement statement = null ;
		VdbCallableStatement compareCall = null ;
		try
		{
			VdbParamList paramList = new VdbParamList();
			paramList.addItem (firstTemplate);
			paramList.addItem (secondTemplate);
			String execString = sqlList.getSQLItem("CompareTemplates").doSubs(paramList);
			VdbAutoCommitSession sess = getSession () ;
			compareCall = sess.createCallableStatement (execString) ;
			compareCall.registerOutParameter (java.sql.Types.VARCHAR) ;
			sess.executeQuery (compareCall) ;
			String compareId = compareCall.getString (1);
			paramList.clearParameters();
			if (compareId != null)
			{
				paramList.addItem (compareId);
				statement = createStatement (sqlList.getSQLItem("GetTheCompareResult"), paramList);
			}
			else
				statement = createStatement (sqlList.getSQLItem("GetTheCompareResultNoId"), paramList);
			VdbResultSet rs = executeQuery (statement);
			String result = "";
			// Each row becomes one line; for example, a row with 1 and text gives "1) text"
			// followed by a newline.
			while (rs.next())
				result = result + rs.getString(1) + ") " + clobToString (rs.getCLOB(2)) + "\n";
			return result;
		}
		finally
		{
			if (compareCall != null)
				compareCall.close () ;
			if (statement != null)
				statement.close () ;
		}
	}		// compareTemplates
	
	
	/**
	 * Builds one copy node for each existing template, with user authorizations copied by default.
	 */
	public VbolCopyTemplateNode[] getAllTheTemplates()
	throws VdbLostConnectionException, VdbSQLException
	{
		VdbStatement statement = null ;
		try
		{
			VdbParamList paramList = new VdbParamList();
			statement = createStatement(sqlList.getSQLItem("GetAllTemplates"),paramList);
			VdbResultSet rs = executeQuery(statement);
			Vector templateVector  = new Vector();
			for(;rs.next();)
			{
				VbolCopyTemplateNode tempNode = new VbolCopyTemplateNode();
				tempNode.old_template_name = rs.getString(1);
				String oldname = tempNode.old_template_name;
				String beeftext = "";
				// The suffix message depends on the case of the old name: 3020 when every letter
				// is upper case, 3015 otherwise.
				if(isAllUpperCase(tempNode.old_template_name))
					beeftext = msgBundle.getMessage("3020", false);
				else
					beeftext = msgBundle.getMessage("3015", false);
				// The old name is cut so that name plus suffix fits in MAX_TEMPLATE_LEN. Example:
				// a 5-character suffix leaves 23, so a 30-character name keeps its first 23
				// characters and the new name is 28 characters long.
				int sizeof28 = MAX_TEMPLATE_LEN - beeftext.length();
				if(oldname.length() > sizeof28)
					oldname = oldname.substring(0,sizeof28);
				tempNode.new_template_name = oldname + beeftext;
				tempNode.copy_user_auth = true;
				templateVector.addElement(tempNode);
			}
			VbolCopyTemplateNode templates[] = new VbolCopyTemplateNode[templateVector.size()];
			templateVector.copyInto(templates);
			return templates;
		}
		finally
		{
			if (statement != null) statement.close () ;
		}
		
	}
	
	private VdbAutoCommitSession copyFromCurrentSiteToDifferentSite 
		(String siteName,
		VdbAutoCommitSession currentSession)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (siteName);
		VdbStatement statement = null;
		String userName;
		String password;
		String connectInfo;
		try
		{
			statement = currentSession.createStatement
				(sqlList.getSQLItem("GetTheCredentials").doSubs(paramList));
			VdbResultSet result = currentSession.executeQuery (statement);
			if (!result.next())
				return null;
			userName = result.getString(1);
			password = result.getString(2);
			connectInfo = result.getString(3);
		}
		finally {if (statement != null) statement.close();}
		
		VxxTargetCredentials credential = new VxxTargetCredentials
	    (userName,
		password,
		connectInfo,
		"NORMAL",
		Locale.getDefault().toString()) ;
		if (m_sessionFactory == null)
			 m_sessionFactory = new VdbSessionFactory (false, false);
	
		return m_sessionFactory.getAutoCommitSession (credential) ;
	}				// copyFromCurrentSiteToDifferentSite
	
	private boolean isAllUpperCase(String str)
	{
		if(str == null)
			return false;
		
		int length = str.length();
		
		for(int i = 0; i < length; i++)
		{
			char cur = str.charAt(i);
			// Only letters are checked, so digits and underscores never fail the test. An empty
			// string or one without letters counts as upper case, and null does not. Example: T_01
			// is upper case, Tmp is not.
			if(Character.isLetter(cur))
				if(!Character.isUpperCase(cur))
					return false;
		}
		return true;
	}            
	 
	/*
	 * Take the array of templates to be copied and copy everything over
	 * to the specified sites.
	 */
	
	public void copyTemplates ()
	throws VdbSQLException, VdbLostConnectionException
	{
		// Get the copy templates list.
		
		VbolCopyTemplateNode[] templateNodeList = current.copied_templates ;
		String [] linkList = current.copied_links ;
		String dbname = null ;
		
		// Nothing happens when no templates are queued.
		if (templateNodeList == null || templateNodeList.length == 0)
			return ;

		VdbAutoCommitSession sess = null ;
		sess = getSession () ;
		
		// The local global name decides, link by link, whether a copy is made remotely or on this
		// database.
		String[][] globalName = sess.executeQuery ("select global_name from global_name") ;
		if (globalName != null && globalName.length > 0)
			dbname = globalName[0][0] ;
		
		VdbParamList paramList = new VdbParamList();
		String[] callStrArr = new String[3];
		
		// No link list?  Then assume we are going to copy on the
		// current (same) site.
		
		if (linkList == null || linkList.length == 0)
		{
			// Without links, every queued template is copied on the current database.
			copyTemplatesToTheSameSite (sess);
			return ;
		};
		
		// Alright, this list has sites in it!
		
		for (int idx2 = 0 ; idx2 < linkList.length ; idx2++)
		{
			String linkname = linkList[idx2] ;
			// A link that differs from this database's global name copies every queued template
			// through CopyTemplateRPC, with the link, old name, new name, auth flag and local
			// name; a link equal to it copies on this database. When the global name could not be
			// read, no link copies anything.
			if(dbname != null && !dbname.equals(linkname))
			{
				for(int i=0; i<templateNodeList.length; i++)
				{
					VbolCopyTemplateNode tempCopyNode = templateNodeList[i];
					paramList.clearParameters();
					paramList.addItem (linkname);
					paramList.addItem (tempCopyNode.old_template_name);
					paramList.addItem (tempCopyNode.new_template_name);
					String auth = (tempCopyNode.copy_user_auth ? "Y" : "N");
					paramList.addItem (auth);
					paramList.addItem (dbname);
					String myStr = sqlList.getSQLItem("CopyTemplateRPC").doSubs(paramList);
					VdbCallableStatement callstr = null ;
					
					try
					{
						callstr = sess.createCallableStatement (myStr) ;
						sess.executeQuery (callstr);
					}
					finally
					{
						if (callstr != null)
							callstr.close () ;
					}

				}
			}
			else
			if(dbname != null && dbname.equals(linkname))
				copyTemplatesToTheSameSite(sess);
		}
	}		// copyTemplates
	
	/**
	 * Expects current.copied_templates to be non-empty, which copyTemplates checks before calling.
	 * Each template is copied through CopySameTemplate, and each callable statement is closed
	 * before the next one is created.
	 */
	private void copyTemplatesToTheSameSite (
		VdbAutoCommitSession sess)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Copy everything to same site.
		
		VbolCopyTemplateNode[] templateNodeList = current.copied_templates ;
		VbolCopyTemplateNode tempCopyNode = null;

		VdbParamList paramList = new VdbParamList();
		for(int i=0; i<templateNodeList.length; i++)
		{
			tempCopyNode = templateNodeList[i];
			paramList.clearParameters();
			paramList.addItem (tempCopyNode.old_template_name);
			paramList.addItem (tempCopyNode.new_template_name);
			String auth = (tempCopyNode.copy_user_auth ? "Y" : "N");
			paramList.addItem (auth);
			String execString = sqlList.getSQLItem("CopySameTemplate").doSubs(paramList);
			VdbCallableStatement statement = null ;
			
			try
			{
				statement = sess.createCallableStatement (execString) ;
				sess.executeQuery (statement);
			}
			finally
			{
				if (statement != null)
					statement.close () ;
			}
		}

	}		// copyTemplatesToTheSameSite
	
	
	public void checkDDLText (String ddlText, String ownerName, String objectType)
	throws VdbSQLException, VdbLostConnectionException
	{

		// Blank DDL is not checked. Otherwise ValidateDDLText runs with the quoted text, owner and
		// type; success returns normally, and a failure surfaces as the thrown exception.
		if (isBlankString(ddlText))
			return ;	
		VdbParamList paramList = new VdbParamList();
		VdbAutoCommitSession sess = getSession () ;
		paramList.addItem (addQuote (ddlText));
		paramList.addItem (ownerName);
		paramList.addItem (objectType);
		String execString = sqlList.getSQLItem("ValidateDDLText").doSubs(paramList);
		VdbCallableStatement parmValue = sess.createCallableStatement(execString);
		parmValue.registerOutParameter(java.sql.Types.INTEGER);
		try
		{
			sess.executeQuery(parmValue);
		}

		catch (VdbSQLException e)
		{
			// Give back the data.
			
			if (e.sqlStmt.equals(""))
				e.sqlStmt = execString;

			// The exception carries the executed text when it had no statement of its own.
			throw e;

		}
		finally 
		{if (parmValue != null)parmValue.close();}
	}	// checkDDLText
	
	
	private boolean validateDDLText (String ddlText, String ownerName, String objectType)
	throws VdbSQLException, VdbLostConnectionException
	{

		if (isBlankString(ddlText))
			return true ;	
		VdbParamList paramList = new VdbParamList();
		VdbAutoCommitSession sess = getSession () ;
		paramList.addItem (addQuote (ddlText));
		paramList.addItem (ownerName);
		paramList.addItem (objectType);
		String execString = sqlList.getSQLItem("ValidateDDLText").doSubs(paramList);
		VdbCallableStatement parmValue = sess.createCallableStatement(execString);
		try
		{
			sess.executeQuery(parmValue);
		}

		catch (VdbSQLException e)
		{
			// Give back the data.
			
			if (e.sqlStmt.equals(""))
				e.sqlStmt = execString;
			
			return false;
		}
		finally 
		{if (parmValue != null)parmValue.close();}
		return true;
	}	// validateDDLText
	
	/**
	 * Returns true for blank DDL or when the validation call succeeds; a failed validation shows
	 * up as an exception, never as false.
	 */
	public boolean validateDDL(String ddlText, String ownerName, String objectType)
	throws VdbSQLException, VdbLostConnectionException
	{
		if (isBlankString(ddlText))
			return true;
		
		// Fill the parameter list.
		
		VdbParamList s = new VdbParamList();
        VdbAutoCommitSession sess = getSession () ;
		s.addItem (addQuote (ddlText));
		s.addItem (ownerName);
		s.addItem (objectType);
		
		String execString = sqlList.getSQLItem("ValidateDDLText").doSubs(s);
		
		VdbCallableStatement parmValue = null ;
		try
		{
			parmValue = sess.createCallableStatement(execString);
			sess.executeQuery(parmValue);
		}
		finally {if (parmValue != null) parmValue.close();}
		
		return true;
	}	// validateDDL
	 
	/**********************************************************************************
	 * getMasterGroup name for each of the tables in the schemas that 
	 * are in the Designer objects list.
	 */
	public String[] getMasterGroups(String names[], String tables[])
		throws VdbSQLException, VdbLostConnectionException
	{
		// The master-group map is built on the first call and reused. An entry stays null for a
		// table without a primary key or without a master group. names and tables are parallel
		// arrays, and tables must be at least as long as names. Example: names [S] and tables [T],
		// where T has a key and belongs to G, give [G].
		if(m_masterGroupTables == null)
			createMGHashtable();
		
        String groups[] = new String[names.length];
		for(int i=0; i<names.length; i++)
		{
			String str = tables[i];
			String[] pKeyColumns = 
				getPrimaryKeyColumns(names[i],str);   
			
			if(pKeyColumns.length > 0)  // only tables with a primary key
			{
				// The key format matches createMGHashtable: schema, a dot, then the table name.
				String mgHashKey = names[i] + "." + tables[i];
				groups[i] = (String)m_masterGroupTables.get(mgHashKey);
			}        
			
		}
		
		return groups;
	}        
	
	
	private void createMGHashtable() throws VdbSQLException, VdbLostConnectionException
	{
		if(m_masterGroupTables != null)
			return;
		
		// The map is assigned before the query, so after a failure the partly filled map stays
		// cached and later calls do not rebuild it. A later row with the same key replaces an
		// earlier one.
		m_masterGroupTables = new Hashtable();
		
		VdbStatement statement = null;
		
		try
		{
			statement = createStatement(sqlList.getSQLItem("GetMasterGroupTables"));
			
			VdbResultSet rs = executeQuery(statement);
			String tempName = "";
			
			while(rs.next())
			{             
				tempName = rs.getString(1)+"."+rs.getString(2);
				String mgName = rs.getString(3);
				m_masterGroupTables.put(tempName,mgName);
			}
			
		}

		finally {if (statement != null) statement.close () ;}
	}        
	 
	public boolean isInstantiated()
	{
		// Answers from the original snapshot's sites, so site edits in current that have not been
		// saved do not change the result; any site at all means the template is instantiated.
		VbolTemplateAttributes templateAttrs = (VbolTemplateAttributes) getOriginal();
		int siteSize = templateAttrs.sites.size();
		if(siteSize > 0)
			return true;
		else
			return false;
	}        
	 
	public String generateDDL(String schema,String tablename,String objType)
	throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList param = new VdbParamList() ;
		param.addItem (objType);
		param.addItem (schema);
		param.addItem (tablename);
		
		// There are two different procedures here,
		// one for sequences and one for tables.
		
		String sqlStr = "";

		// Sequences use their own generator item, and every other type uses GenerateDDL; the items
		// are type, schema, name.
		if (objType.equals(VxxlTemplateObjectList.getDBStringType(TemplateObjType.SEQUENCE)))
			sqlStr = sqlList.getSQLItem("GenerateSeqDDL").doSubs(param) ;
		else
			sqlStr = sqlList.getSQLItem("GenerateDDL").doSubs(param) ;
		
		String outStr = "";				// Output from execution.
		VdbAutoCommitSession sess = getSession () ;
		VdbCallableStatement callStr = null ;
		try
		{
			callStr = sess.createCallableStatement(sqlStr);
			callStr.registerOutParameter(1, java.sql.Types.VARCHAR);
			sess.executeQuery (callStr) ;
			// OUT parameter 1 holds the DDL, which is trimmed of surrounding whitespace.
			outStr = callStr.getString (1).trim() ;
		}
		finally
		{
			if (callStr != null)
				callStr.close () ;
		}
		return outStr;
	};		// generateDDL
	
	/**********************************************************************************
	 * getTableColumns from the original table on database to be used in the snapshot 
	 * creation....
	 */
	
	public String [] getTableColumns(String schema, String tablename)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Same column query as getTheColumns, returned as an array in query order; the array is
		// empty when the query returns no rows.
		VdbStatement statement = null ;
		Vector columns = new Vector();
		
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (schema);
		paramList.addItem (tablename);
		
		try
		{
			statement = createStatement(sqlList.getSQLItem("GetTableColumns"),paramList);
			VdbResultSet rs = executeQuery (statement);
			
			while(rs.next())
				columns.addElement(rs.getString(1));
		}

		finally {if (statement != null) statement.close () ;}
		
		String results[] = new String[columns.size()];
		for(int j=0; j<columns.size(); j++)
		{
			results[j] = (String)columns.elementAt(j);
		}
		return results;
	}            
	 
	public String generateSnapshotDDL(String schema, String tablename) throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList s = new VdbParamList() ;
		
		s.addItem (schema);
		s.addItem (tablename);
		
		// Seven empty items fill the placeholders between the table name and the column list,
		// giving 13 items in all; the count must match the CreateSnapshotDDL text.
		s.addItem ("");
		s.addItem ("");
		s.addItem ("");
		s.addItem ("");
		s.addItem ("");
		s.addItem ("");
		s.addItem ("");
		
		if(m_globalName == null)
			m_globalName = getGlobalName();
		// get columns
		String columnName = "*";
		String[] columns = getTableColumns(schema, tablename);
		int numOfColumns = columns.length;
		// The columns are joined with commas, and a table that returns no columns uses *. Example:
		// A, B, C gives A,B,C.
		if(numOfColumns != 0)
		{
			columnName = "";
			for(int i=0; i<numOfColumns; i++)
			{
				columnName += columns[i];
				if(numOfColumns > 1 && i != numOfColumns-1)
					columnName += ",";
			}
		}
		
		// The last items repeat the schema and table and add the global name, which is fetched
		// once and cached.
		s.addItem (columnName);
		s.addItem (schema);
		s.addItem (tablename);
		s.addItem (m_globalName);
		
		return sqlList.getSQLItem("CreateSnapshotDDL").doSubs(s);
	}            
	
	public String generateTemplateSnapshotDDL(VbolTemplateObject object)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList s = new VdbParamList() ;
		
		s.addItem (object.schema);
		s.addItem (object.original_name);
		
		// Six empty items follow, then the FOR UPDATE clause for an updatable snapshot (or an
		// empty item) and the primary-key clause.
		s.addItem ("");
		s.addItem ("");
		s.addItem ("");
		s.addItem ("");
		s.addItem ("");
		s.addItem ("");
		
		String updatable = (object.updatable ? "\nFOR UPDATE" : "");
		s.addItem (updatable);
		String primaryKeys = "";
		// Lookup errors are swallowed and leave the clause empty, the same result as for a table
		// with a key.
		try
		{
			// Without a primary key the snapshot has to refresh with rowid.
			String[] primarySet = getPrimaryKeyColumns(object.schema, object.original_name);
			if(primarySet.length <= 0)
				primaryKeys = "\nREFRESH FORCE WITH ROWID";
		}

		catch (VdbLostConnectionException e) {}
		catch (VdbSQLException e) {}
		
		s.addItem (primaryKeys);
		
		if(m_globalName == null)
			m_globalName = getGlobalName();
		// get columns
		String columnName = "*";
		// The object's own column selection is used when it has one; otherwise all columns of the
		// master table are used, and * when even that list is empty.
		String[] columns = object.columns;
		if(columns == null || columns.length == 0)
		   columns = getTableColumns(object.schema, object.original_name);
		int numOfColumns = columns.length;
		if(columns.length != 0)
		{
			columnName = "";
			for(int i=0; i<columns.length; i++)
			{
				columnName += columns[i];
				if(columns.length > 1 && i != numOfColumns-1)
					columnName += ",";
			}
		}
		
		s.addItem (columnName);
		s.addItem (object.schema);
		s.addItem (object.original_name);
		s.addItem (m_globalName);
		
		// The where clause becomes one extra item on its own line only when it is present, so
		// CreateTemplateSnapshot receives 14 or 15 items.
		if(object.where_clause != null && !object.where_clause.equals(""))
			s.addItem ("\n" + object.where_clause);
		
		return sqlList.getSQLItem("CreateTemplateSnapshot").doSubs(s);
	}            
	
	public boolean isTemplateExist(String templateName) 
	throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement statement = null ;
		
		VdbParamList paramList = new VdbParamList();
		
		try
		{
			paramList.addItem (templateName);
			statement = createStatement(sqlList.getSQLItem("GetTemplate"),paramList);
			VdbResultSet rs = executeQuery(statement);
			// Any row returned by GetTemplate means the template exists.
			if(rs.next())
			{
				return true; 
			}
		}

		finally {if (statement != null) statement.close () ;}
		
		return false;     
	}
	
	
	/**
	 * Returns the first column of each GetTableConstraints row in query order; the array is empty
	 * when the table has no constraints.
	 */
	public String[] getTableConstraints(String schema, String tablename)
	throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (schema);
		paramList.addItem (tablename);
		VdbStatement statement = null ;		
		Vector results = new Vector();
		
		try
		{
			statement = createStatement(sqlList.getSQLItem("GetTableConstraints"),paramList);
			VdbResultSet rs = executeQuery(statement);
			
			while(rs.next())
			{
				results.addElement(rs.getString(1));
			}
		}
		
		finally {if (statement != null) statement.close () ;}

		String constraints[] = new String[results.size()];
		for(int j=0; j<results.size(); j++)
		{
			constraints[j] = (String)results.elementAt(j);
		}
		
		return constraints;
	} 
	
	/**********************************************************************************
	 * Get the primary key columns of the user selected table.
	 */          
	 
	public String[] getPrimaryKeyColumns(String schema, String tablename)
		throws VdbSQLException, VdbLostConnectionException
	{
		
		VdbStatement statement = null ;
		Vector columns = new Vector();
		
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (schema);
		paramList.addItem (tablename);
		
		try
		{
			statement = createStatement(sqlList.getSQLItem("GetPrimaryKeyColumns"),paramList);
			
			VdbResultSet rs = executeQuery(statement);
			
			while(rs.next())
				columns.addElement(rs.getString(1));
		}

		finally {if (statement != null) statement.close () ;}
		
		// An empty array means no primary key; getMasterGroups and generateTemplateSnapshotDDL
		// test exactly this length.
		String results[] = new String[columns.size()];
		for(int j=0; j<columns.size(); j++)
		{
			results[j] = (String)columns.elementAt(j);
		}
		
		return results;
	}            
	 
	/**********************************************************************************
	 * returns the flavorID of an existing template.
	 */    
	public String getFlavorID(String master_group, String flavorName)
		throws VdbSQLException, VdbLostConnectionException
	{
		
		VdbStatement statement = null ;
		String flavorID = "";
		
		VdbParamList paramList = new VdbParamList();
		paramList.addItem (master_group);
		paramList.addItem (flavorName);
		
		try
		{
			statement = createStatement(sqlList.getSQLItem("GetFlavorID"),paramList);
			
			VdbResultSet rs = executeQuery(statement);
			
			// Returns an empty string when the group has no flavor of that name.
			if(rs.next())
				flavorID = rs.getString(1);            
		}

		finally {if (statement != null) statement.close () ;}    
		return flavorID;            
	}
	
	/**********************************************************************************
	 * Alter the template object to include the flavor id.
	 */    
	 
	public String alterTemplateObjectWithFlavorID(VbolTemplateObject object,
		boolean doIt)
			throws VdbSQLException, VdbLostConnectionException 
	{
		
		VdbParamList s = new VdbParamList() ;
		s.addItem (getObjectName());
		s.addItem (object.name);
		s.addItem (VxxlTemplateObjectList.getDBStringType (object.type));
		// Name and type are passed twice, as old and new, so the call only replaces the DDL and
		// sets the flavor id.
		s.addItem (object.name);
		s.addItem (VxxlTemplateObjectList.getDBStringType (object.type));
		s.addItem (addQuote (object.ddlText));
		s.addItem (object.flavorID);
		
		String sqlStr = sqlList.getSQLItem("AlterTemplateObjectWithFlavorID").doSubs(s) ;
	
        if(doIt)
		{
			executePLSQL (sqlStr);
		}         	
		return sqlStr;
	}            
	 
	public void setSendCompareValues(String templateName, String name, String [] values)
	throws VdbSQLException, VdbLostConnectionException
	{
		String strHolder = "";
		// Each value is wrapped in double quotes and followed by a comma, and the last comma is
		// then cut. Example: [A, B] gives "A","B"; an empty array gives an empty string.
		for(int i=0; i<values.length; i++)
		{
			strHolder += "\"" + values[i]+"\""+ ",";
		}
		
		if(!strHolder.equals(""))
		{
			int z = strHolder.length();
			strHolder = strHolder.substring(0,z-1);
		}
		
		VdbParamList s = new VdbParamList() ;
		
		// The template name fills the first two placeholders. The statement always runs; there is
		// no preview form.
		s.addItem (templateName);
		s.addItem (templateName);
		s.addItem (strHolder);
		String sqlStr = sqlList.getSQLItem("SetSendCompareValues").doSubs(s) ;
 
		executePLSQL (sqlStr);
	}            
	 
	public String beginFlavorDefinition(String master_group, String flavor,
		boolean doIt)
		throws VdbSQLException, VdbLostConnectionException 
	{
		// Items: master group, then flavor name.
		VdbParamList s = new VdbParamList();
		s.addItem (master_group);
		s.addItem (flavor);
		
		String sqlStr = sqlList.getSQLItem("BeginFlavorDefinition").doSubs(s) ;
		
		if(doIt)
		{
			executePLSQL (sqlStr);
		}
		return sqlStr;
	}            
	
	
//	addObjectToTheFlavor method adds a new table selected by the user to the existing 
//	flavor. it also removes the columns that are not among the selected columns. 
	 
	 
	public String addObjectToTheFlavor(VbolTemplateObject object, String flavor,
		String selectedColumns[], boolean doIt)
		throws VdbSQLException, VdbLostConnectionException
	{
		// First adds the object's master table to the flavor, using the master group, flavor,
		// schema and original name.
		VdbParamList s = new VdbParamList();
		s.addItem (object.masterGroup);
		s.addItem (flavor);
		s.addItem (object.schema);
		s.addItem (object.original_name);
		
 		String sqlStr = sqlList.getSQLItem("AddObjectToTheFlavor").doSubs(s) ;
		if(doIt)
		{
			executePLSQL(sqlStr);
		}
		
		String completeFlav = sqlStr;   
		
		//add drop column
		String droppedColumnList = "";
		
		// Collects the selectable columns (the live table's, when called from doTheFlavorThing)
		// that are absent from object.columns, each in double quotes. Example: a table with A, B,
		// C and object columns A, C give "B", which is then dropped from the flavor. With
		// object.columns null, nothing is dropped.
		for(int i=0; object.columns != null && i<selectedColumns.length; i++)
		{
			String currColumn = selectedColumns[i];
			
			boolean bFound = false; 
			for(int j=0; j<object.columns.length; j++)
			{
				String oCol = object.columns[j];
				if(oCol.equals(currColumn))
				{
					bFound = true; 
					break;                   
				}
			}
			if(!bFound)
				droppedColumnList += ("\"" + currColumn + "\"" + ",");
			
		}
		
		// With nothing to drop, only the add statement is returned; otherwise the quoted list
		// becomes the fifth item, after the four already in the list.
		if(!droppedColumnList.equals(""))
		{
			droppedColumnList =
				droppedColumnList.substring(0,droppedColumnList.length()-1);
			s.addItem (droppedColumnList);
		}
		else                
		   return completeFlav;            
		
		
		sqlStr = sqlList.getSQLItem("DropColumnsFromTheFlavor").doSubs(s) ;
		if(doIt)
		{
			executePLSQL (sqlStr);
		}
		
		// The add and drop statements are joined with no separator.
		completeFlav += sqlStr;
		return completeFlav;            
	}            
	 
	public String publishFlavor(String master_group, String flavor, boolean doIt)
		throws VdbSQLException, VdbLostConnectionException 
	
	{
		// Items: master group, then flavor name.
		VdbParamList s = new VdbParamList();
		s.addItem (master_group);
		s.addItem (flavor);
		
		String sqlStr = sqlList.getSQLItem("PublishTheFlavor").doSubs(s) ;
		if(doIt)
		{
			executePLSQL (sqlStr);
		}
		
		return sqlStr;
	}            
	
	
	private boolean isNormalSite (String templateName, String siteName, String siteUser)
	throws VdbSQLException, VdbLostConnectionException
	{
		// Returns true when IsNormalSite returns any row for this template, site and user.
		VdbStatement sqlStatement = null ;
		VdbParamList param = new VdbParamList();
		try
		{
			param.addItem (templateName) ;
			param.addItem (siteName) ;
			param.addItem (siteUser) ;
			sqlStatement = createStatement (sqlList.getSQLItem("IsNormalSite"), param) ;
			VdbResultSet rs = executeQuery (sqlStatement);
			if (rs.next())
				return true ;
			return false ;
		}
		
		finally {if (sqlStatement != null) sqlStatement.close () ;}
	}		// isNormalSite
	
	/*
	 * toplevel users for a template.
	 */
	
	public String[] loadUsers ()
	throws VdbSQLException, VdbLostConnectionException,
	VboInsufficientInitException
	{
		// Requires the security block, and getIsPublic also checks the general block. A private
		// template yields its authorized users; a public one yields every user that GetUsers
		// returns.
		checkInit (2);
		if (!getIsPublic())
			return getAuthorizedUsers();
		return loadAllUsers();
	};			// loadUsers
	
	
	/*
	 * All top level users.
	 */
	
	public String[] loadAllUsers ()
	throws VdbSQLException, VdbLostConnectionException
	{
		// Takes the first column of every row; a null result gives an empty array.
		String value[][] = executeQuery (sqlList.getSQLItem("GetUsers").getStatement()); // get all the users.
		
		// Make sure that we have something.
		
		String userList[] = null ;			// Array that will be returned.
		if (value != null)
		{
			userList = new String [value.length];
			for (int i = 0 ; i < value.length ; i++)
				userList[i] = value[i][0] ;
		}
		else
			userList = new String[0] ;		// Zero length array, not null reference.
		return (userList) ;
	};			// loadAllUsers
	
	
	/*
	 * Get the login user.
	 */
	
	public String getLoginUser ()
	throws VdbSQLException, VdbLostConnectionException
	{
		// The cache is set to empty before the query, so if the query fails or returns nothing,
		// the next call asks again.
		if (m_loginUser == null || m_loginUser.equals(""))
		{
			
			// Assume the worst.
			
			m_loginUser = "" ;
			String result[][] = executeQuery
				(sqlList.getSQLItem("GetLoginUser").getStatement());
			if (result != null && result.length > 0 &&
				result[0] != null && result[0].length > 0)
				m_loginUser = result[0][0] ;
		};
		return (m_loginUser);
	};			// getLoginUser
	
	
	// /////////////////////////////////////////////////////////////////////////////
	// Private, protected methods.
	// /////////////////////////////////////////////////////////////////////////////
	
	
	/*
	 * createTemplate - actually create the template.
	 */
	
	private String createTemplate (boolean doIt)
	throws VdbSQLException, VdbLostConnectionException
	{
		// The SQL for a Template creation is relatively easy.
		
		String sqlText = "", executeText = "";
		
		// First the creation of the template.
		
		String addLine = "", neutralText = "\n";
		
		// Order: the template, a grant for each authorized user, the objects, each parameter
		// followed by its user values, then the flavors for updatable snapshots. The pieces are
		// separated by a bare newline, not by the slash lines that doTemplateChange uses.
		sqlText += createRefreshTemplate (doIt);
		sqlText += neutralText;			// Add the separator to the next part.
		addLine = sqlText ;
		
		// Authorized users.
		
		if (current.authorizedUsers != null)
		{
			Enumeration userEnum = current.authorizedUsers.elements() ;
			while (userEnum.hasMoreElements())
			{
				String userName = (String) userEnum.nextElement();
				// An empty grant text is left out of the script.
				String userString = createAuthorizedUser(userName, doIt);
				if(userString != null && !userString.equals(""))
					addLine = addLine + userString + neutralText;
			}
		}
		
		executeText = addLine;
		
		// Objects.
		
		String objectText = createObject (doIt);
		if(objectText != null && !objectText.equals(""))
			executeText += objectText + neutralText ;
		
		// Parameters.
		
		VbolTemplateParam prm;
		String createParmStr = "";
		String createUserParmStr = "";
		if (current.parameters != null)
		{
			Enumeration paramEnum = current.parameters.elements();
			while (paramEnum.hasMoreElements())
			{
				prm = (VbolTemplateParam) paramEnum.nextElement();
				// original_name is set to name first, so alterParameter addresses the parameter by
				// its present name.
				prm.original_name = prm.name;
				if (prm.status == TemplateStatusType.NEW)
					createParmStr = createParameter (prm, doIt);
				else
					createParmStr = alterParameter (prm, doIt);
				// NEW parameters are created and all others altered; their statuses are not reset
				// here.
				addLine = createParmStr + neutralText ;
				executeText = executeText + addLine;
				VbolUserValues vals[];
				
				// get user parameter values
				
				vals = prm.userValues ;
				// Every user value is created, whatever its status. userValues must not be null
				// here, which holds for parameters loaded through getTheUserValues.
				int valSize = vals.length ;
				for (int i = 0 ; i < valSize ; i++)
				{
					createUserParmStr = createUserParameter (vals[i].user_name,
						prm.name,vals[i].param_value,doIt) ;
					executeText += createUserParmStr + neutralText;
				};
			}
		}
		
		// If we have any updatable snapshots, add masters.
		
		addMasterGroupForUpdatableSnapshots();
		
		// The buckets are filled just before this call, so the flavor step sees every updatable
		// snapshot.
		String flavorText = doTheFlavorThing(doIt);
		if(flavorText != null && !flavorText.equals(""))
			executeText += flavorText + neutralText ;
		return (executeText);
	}		// createTemplate
	
	private void addMasterGroupForUpdatableSnapshots()
	{
		if(current.objects == null)
			return;
		
		Enumeration objEnum = current.objects.elements();
		while(objEnum.hasMoreElements())
		{
			VbolTemplateObject tempObj = (VbolTemplateObject)objEnum.nextElement();
			// Only updatable snapshots with a non-empty master group go into a bucket; a repeat of
			// the same original name replaces the earlier entry.
			if(tempObj.type == TemplateObjType.SNAPSHOT &&
				tempObj.updatable && !tempObj.masterGroup.equals(""))
				addToTheMasterGroupBucket (tempObj.masterGroup,tempObj);
		}
	}           
	 
	private String createObject (boolean doIt)
	throws VdbSQLException, VdbLostConnectionException
	{
		String sqlText = "";
		// /////////////////////////////////////////////////////////////////////////////
		// OK ? Now we should add the objects ! The objects portion is difficult,
		// because objects can be either new or pre-existing.
		// /////////////////////////////////////////////////////////////////////////////
		
		if (current.objects == null)
			return sqlText;

		VbolTemplateObject obj ;
		Enumeration objEnum = current.objects.elements();
		while (objEnum.hasMoreElements())
		{
			String executeText = "", addLine = "";
			obj = (VbolTemplateObject) objEnum.nextElement();
			// An object without DDL gets it generated and stored on the object itself, in preview
			// too: a snapshot from its master table and column selection, any other type from the
			// live object.
			if (obj.ddlText == null || obj.ddlText.equals (""))
			{
				// No DDL text yet: generate it.
				
				if (obj.type == TemplateObjType.SNAPSHOT)
					obj.ddlText = generateTemplateSnapshotDDL (obj);
				else
					obj.ddlText =
						generateDDL(obj.schema, obj.original_name,
							VxxlTemplateObjectList.getDBStringType (obj.type));
			}
			// An empty original name means a new object created from its DDL; otherwise the object
			// is based on an existing one and then altered.
			if(obj.original_name.equals(""))
				executeText = sqlText + createTemplateObject (obj, doIt);
			else
				executeText = sqlText + createExistingTemplateObject (obj,doIt);
			// Each object's text ends with a newline, and the texts are accumulated in list order.
			addLine = executeText + "\n" ;
			sqlText = addLine ;
		}

		return (sqlText);
	}		// createObject.

	
	/*
	 * setNewAttributes - used from the interface.
	 */
	
	public void setNewAttributes (String[] authUsers, VbolTemplateObject[] objects,
		VbolTemplateParam [] params)
		throws VboInsufficientInitException
	{
		// Each setter checks its own block (security, objects, parameters); if a later check
		// throws, the earlier replacements stay in effect.
		setAuthorizedUsers (authUsers);
		setTemplateObjects (objects);
		setTemplateParams (params);
	};			// setNewAttributes

	/////////////////////////////////////////////////////////////////////////////
	//	getObjectDDL
	/////////////////////////////////////////////////////////////////////////////
	
	private String getObjectDDL (String tName, String objName, String objType)
	throws VdbLostConnectionException, VdbSQLException
	{
		// Returns the first row's CLOB as text, or an empty string when no row matches; the lookup
		// is keyed by template name, object name and type.
		VdbStatement s = null ;
		try
		{
			String ddlText = "";
			VdbParamList p = new VdbParamList() ;
			p.addItem (tName) ;
			p.addItem (objName) ;
			p.addItem (objType) ;
			s = createStatement (sqlList.getSQLItem ("ObjectDDL"), p) ;
			VdbResultSet rs = executeQuery (s) ;
			if (rs.next())
				ddlText = checkForNull (clobToString (rs.getCLOB(1))) ;
			else
				ddlText = "" ;
			return (ddlText);
		}
		finally {if (s != null) s.close() ;}
	};			// getObjectDDL
	
	/////////////////////////////////////////////////////////////////////////////
	//	getDerivedObjectDDL
	/////////////////////////////////////////////////////////////////////////////
	
	private String getDerivedObjectDDL (String tName, String oName, String oSchema,
		String oType)
		throws VdbLostConnectionException, VdbSQLException
	{
		// Like getObjectDDL, but also keyed by schema, through DerivedObjectDDL.
		VdbStatement s = null ;
		try
		{
			String ddlText = "";
			VdbParamList p = new VdbParamList() ;
			p.addItem (tName) ;
			p.addItem (oName) ;
			p.addItem (oSchema) ;
			p.addItem (oType) ;
			s = createStatement (sqlList.getSQLItem ("DerivedObjectDDL"), p) ;
			VdbResultSet rs = executeQuery (s) ;
			if (rs.next())
				ddlText = checkForNull (clobToString (rs.getCLOB(1))) ;
			else
				ddlText = "" ;
			return (ddlText);
		}
		finally {if (s != null) s.close() ;}
	}			// getDerivedObjectDDL
	 
	/*
	 * Get the text version of a clob.
	 */
	
	private String clobToString (CLOB textCLOB)
	throws VdbSQLException
	{
		try
		{
			String sendStr = "";
			// A null or zero-length CLOB gives an empty string; otherwise the whole content is
			// read from position 1. A failure is rethrown as a VdbSQLException carrying the
			// driver's error code.
			if (textCLOB != null && textCLOB.length() > 0)
				sendStr = textCLOB.getSubString (1, (int) textCLOB.length());
			else
				sendStr = "" ;
			return (sendStr);
		}
		catch (SQLException e) {throw new VdbSQLException ("Failed to get clob length", -1, e.getErrorCode(), "");}
	};			// clobToString
	
}		 // class VbolTemplateImpl
