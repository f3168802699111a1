/*
 * Keeps an editable model of one label-security policy's levels, compartments, groups and
 * user/data labels, and writes edits back to the database as procedure calls.
 * initializeFromDataSource splits the object name at its first colon into a connection and a
 * policy. It queries each component set into m_original and then makes m_current a clone of it;
 * the public setters replace whole lists in m_current. commit re-selects the connection, diffs
 * m_current against m_original by tag, issues create, alter and drop calls in a fixed phase order,
 * and on success makes m_original a clone of m_current. All database work goes through one static
 * DbSessionManager.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

// **********************************************************************
// LbacLabelsObjectImpl - Implementation for LbacLabelsObject interface
// **********************************************************************

public class LbacLabelsObjectImpl extends LbacObjectImpl
       implements LbacLabelsObjectOperations
{

/**
 * Static, so one session manager serves every instance of this class; commit calls
 * reselectConnection with this object's m_connection before it issues any statement.
 */
private static DbSessionManager m_session = DbSessionManager.getInstance();

/**
 * Baseline holding what was loaded at initialization or applied by the last successful commit;
 * every _get* query binds its policy, and commit diffs against its lists.
 */
private LbacLabelListAttributes m_original = new LbacLabelListAttributes();

/**
 * Working copy that the public getters and setters read and write; commit compares it with
 * m_original by tag, and on success a clone of it becomes the new baseline.
 */
private LbacLabelListAttributes m_current = new LbacLabelListAttributes();

/**
 * Text of the object name before its first colon, set by _getConnection during initialization and
 * passed to reselectConnection at the start of each commit.
 */
private String m_connection;

/**
 * Returns the working object itself rather than a copy, so changes a caller makes to it are what
 * commit will apply.
 */
protected Attributes getCurrentAttributes()
{

  return m_current;

}

protected Attributes getOriginalAttributes()
{

  return m_original;

}

/**
 * The cast throws ClassCastException for any Attributes that is not an LbacLabelListAttributes;
 * setOriginalAttributes follows the same rule.
 */
protected void setCurrentAttributes(Attributes attrs)
{

  m_current = (LbacLabelListAttributes) attrs;

}

protected void setOriginalAttributes(Attributes attrs)
{

  m_original = (LbacLabelListAttributes) attrs;

}

/**
 * Builds a new _tie_LbacLabelsObject around this instance on every call; no wrapper is cached.
 */
private LbacLabelsObject getTieObject()
{

  return new _tie_LbacLabelsObject(this);

}

public ServerObject getIDLObject()
{

  return getTieObject();

}

// --------------------------------------------------------------------
// Method implementations for LbacLabelsObject IDL interface:
// --------------------------------------------------------------------

public String getPolicyName()
{

  // Reads m_current.policy, while the _get* queries bind m_original.policy, so setPolicyName
  // changes the policy that commit passes to its procedure calls but not the policy initialization
  // loaded.
  return m_current.policy;

}

public void setPolicyName(String policy)
{

  m_current.policy = policy;

}

/**
 * Builds a fresh array in m_current.level order; after initialization that is the queries'
 * short_name order, so index i in the name, long-name and tag arrays describes the same level.
 */
public String[] getLevelNames()
{

  String[] _levelNames = new String[m_current.level.size()];

  for (int i = 0; i < m_current.level.size(); i++)
  {
    _levelNames[i] = ((LbacLabelAttributes) m_current.level.elementAt(i)).name;
  }

  return _levelNames;

}

public String[] getLongLevelNames()
{

  String[] _levelNames = new String[m_current.level.size()];

  for (int i = 0; i < m_current.level.size(); i++)
  {
    _levelNames[i] = ((LbacLabelAttributes) m_current.level.elementAt(i)).longName;
  }

  return _levelNames;

}

public int[] getLevelTags()
{

  int[] _levelTags = new int[m_current.level.size()];

  for (int i = 0; i < m_current.level.size(); i++)
  {
    _levelTags[i] = ((LbacLabelAttributes) m_current.level.elementAt(i)).tag;
  }

  return _levelTags;

}

/**
 * Full replacement: the three arrays are parallel and read at each index of levelNames. For
 * example, names {"C","S"}, long names {"Conf","Secret"} and tags {10,20} give two levels, tag 10
 * "C" and tag 20 "S". Extra trailing elements in the other arrays are ignored, and a shorter one
 * throws ArrayIndexOutOfBoundsException after the list has been cleared.
 */
public void setLevels(
  String[] levelNames,
  String[] longLevelNames,
  int[] levelTags)
{

  // Clearing first makes this a replace, not a merge; an empty levelNames leaves no levels, which
  // commit turns into a DROP for every original level tag.
  m_current.level.removeAllElements();

  for (int i = 0; i < levelNames.length; i++)
  {

    LbacLabelAttributes labelAttra = new LbacLabelAttributes();

    labelAttra.name = levelNames[i];
    labelAttra.longName = longLevelNames[i];
    labelAttra.tag = levelTags[i];

    m_current.level.addElement(labelAttra);

  }

}

/**
 * Same index-aligned pattern as the level getters, read from m_current.comp.
 */
public String[] getCompNames()
{

  String[] _compNames = new String[m_current.comp.size()];

  for (int i = 0; i < m_current.comp.size(); i++)
  {
    _compNames[i] = ((LbacLabelAttributes) m_current.comp.elementAt(i)).name;
  }

  return _compNames;

}

public String[] getLongCompNames()
{

  String[] _compNames = new String[m_current.comp.size()];

  for (int i = 0; i < m_current.comp.size(); i++)
  {
    _compNames[i] = ((LbacLabelAttributes) m_current.comp.elementAt(i)).longName;
  }

  return _compNames;

}

public int[] getCompTags()
{

  int[] _compTags = new int[m_current.comp.size()];

  for (int i = 0; i < m_current.comp.size(); i++)
  {
    _compTags[i] = ((LbacLabelAttributes) m_current.comp.elementAt(i)).tag;
  }

  return _compTags;

}

/**
 * Replaces the compartment list with the same parallel-array rules as setLevels; commit treats
 * tags absent from the new list as drops.
 */
public void setComps(
  String[] compNames,
  String[] longCompNames,
  int[] compTags)
{

  m_current.comp.removeAllElements();

  for (int i = 0; i < compNames.length; i++)
  {

    LbacLabelAttributes compAttra = new LbacLabelAttributes();

    compAttra.name = compNames[i];
    compAttra.longName = longCompNames[i];
    compAttra.tag = compTags[i];

    m_current.comp.addElement(compAttra);

  }

}


/**
 * Group arrays from the four group getters line up by index with one another, including
 * getGroupParents.
 */
public String[] getGroupNames()
{

  String[] _groupNames = new String[m_current.group.size()];

  for (int i = 0; i < m_current.group.size(); i++)
  {
    _groupNames[i] = ((LbacLabelAttributes) m_current.group.elementAt(i)).name;
  }

  return _groupNames;

}

public String[] getLongGroupNames()
{

  String[] _groupNames = new String[m_current.group.size()];

  for (int i = 0; i < m_current.group.size(); i++)
  {
    _groupNames[i] = ((LbacLabelAttributes) m_current.group.elementAt(i)).longName;
  }

  return _groupNames;

}

public int[] getGroupTags()
{

  int[] _groupTags = new int[m_current.group.size()];

  for (int i = 0; i < m_current.group.size(); i++)
  {
    _groupTags[i] = ((LbacLabelAttributes) m_current.group.elementAt(i)).tag;
  }

  return _groupTags;

}

/**
 * An entry is null where the group's parentName is null; commit treats that as having no parent.
 */
public String[] getGroupParents()
{

  String[] _groupParents = new String[m_current.group.size()];

  for (int i = 0; i < m_current.group.size(); i++)
  {
    _groupParents[i] = ((LbacLabelAttributes) m_current.group.elementAt(i)).parentName;
  } 

  return _groupParents;

}

/**
 * Four parallel arrays read at each index of groupNames; a null groupParents entry means no
 * parent, which executeGroupActions carries as the text "NULL".
 */
public void setGroups(
  String[] groupNames,
  String[] longGroupNames,
  int[] groupTags,
  String[] groupParents)
{

  m_current.group.removeAllElements();

  for (int i = 0; i < groupNames.length; i++)
  {

    LbacLabelAttributes groupAttra = new LbacLabelAttributes();

    groupAttra.name = groupNames[i];
    groupAttra.longName = longGroupNames[i];
    groupAttra.tag = groupTags[i];
    groupAttra.parentName = groupParents[i];

    m_current.group.addElement(groupAttra);

  }

}


/**
 * Label entries carry only a name and a tag; the label getters read the same m_current.label list,
 * so their arrays align by index.
 */
public String[] getLabelNames()
{

  String[] _labelNames = new String[m_current.label.size()];

  for (int i = 0; i < m_current.label.size(); i++)
  {
    _labelNames[i] = ((LbacLabelAttributes) m_current.label.elementAt(i)).name;
  }

  return _labelNames;

}

public int[] getLabelTags()
{

  int[] _labelTags = new int[m_current.label.size()];

  for (int i = 0; i < m_current.label.size(); i++)
  {
    _labelTags[i] = ((LbacLabelAttributes) m_current.label.elementAt(i)).tag;
  }

  return _labelTags;

}

/**
 * Only name and tag are set on each new entry. The tag is the identity commit uses: keeping a tag
 * with new text alters that label, while a missing tag drops it.
 */
public void setLabels(String[] labelNames, int[] labelTags)
{

  m_current.label.removeAllElements();

  for (int i = 0; i < labelNames.length; i++)
  {

    LbacLabelAttributes labelAttra = new LbacLabelAttributes();

    labelAttra.name = labelNames[i];
    labelAttra.tag = labelTags[i];

    m_current.label.addElement(labelAttra);

  }

}

/**
 * Every level query uses the same WHERE and ORDER BY short_name, so the separate name, long-name
 * and tag arrays line up by row, which initializeFromDataSource relies on when it combines them.
 * SQLException is rethrown as LbacException carrying the query text.
 */
private String[] _getLevelNames() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT short_name " +
    "FROM all_sa_levels " +
    "WHERE policy_name = ? " +
    "ORDER BY short_name" ;

  // The policy comes from m_original, so _getPolicyName must already have run.
  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

private String[] _getLongLevelNames() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT long_name " +
    "FROM all_sa_levels " +
    "WHERE policy_name = ? " +
    "ORDER BY short_name" ;

  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

/**
 * executeQueryWithBinds2 returns the rows as int[]; ordering by short_name keeps each tag at the
 * same index as its name.
 */
private int[] _getLevelTags() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT level_num " +
    "FROM all_sa_levels " +
    "WHERE policy_name = ? " +
    "ORDER BY short_name" ;

  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds2(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

/**
 * Compartment queries share the level queries' pattern: one bind for the policy and ordering by
 * short_name so the arrays combine by index.
 */
private String[] _getCompNames() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT short_name " +
    "FROM all_sa_compartments " +
    "WHERE policy_name = ? " +
    "ORDER BY short_name" ;

  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

private String[] _getLongCompNames() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT long_name " +
    "FROM all_sa_compartments " +
    "WHERE policy_name = ? " +
    "ORDER BY short_name" ;

  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

private int[] _getCompTags() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT comp_num " +
    "FROM all_sa_compartments " +
    "WHERE policy_name = ? " +
    "ORDER BY short_name" ;

  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds2(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

/**
 * Group queries are also ordered by short_name, so the name, long-name, tag and parent arrays
 * align by row.
 */
private String[] _getGroupNames() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT short_name " +
    "FROM all_sa_groups " +
    "WHERE policy_name = ? " +
    "ORDER BY short_name" ;

  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

private String[] _getLongGroupNames() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT long_name " +
    "FROM all_sa_groups " +
    "WHERE policy_name = ? " +
    "ORDER BY short_name" ;

  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

private int[] _getGroupTags() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT group_num " +
    "FROM all_sa_groups " +
    "WHERE policy_name = ? " +
    "ORDER BY short_name" ;

  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds2(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

/**
 * Returns the parent_name column; a group row may have a null parent, which becomes a null
 * parentName in the loaded entry.
 */
private String[] _getGroupParents() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT parent_name " +
    "FROM all_sa_groups " +
    "WHERE policy_name = ? " +
    "ORDER BY short_name" ;

  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

/**
 * Only rows whose label_type is 'USER/DATA LABEL' are read, ordered by label text; _getLabelTags
 * uses the same filter and order, so the two arrays match by position.
 */
private String[] _getLabelNames() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT label " +
    "FROM all_sa_labels " +
    "WHERE policy_name = ? AND" +
    "       label_type = 'USER/DATA LABEL' " +
    "ORDER BY label" ;

  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

private int[] _getLabelTags() throws LbacException
{

  String              _query = null;
  String[]            _binds = new String[1];

  _query = 
    "SELECT label_tag " +
    "FROM all_sa_labels " +
    "WHERE policy_name = ? AND" +
    "       label_type = 'USER/DATA LABEL' " +
    "ORDER BY label" ;

  _binds[0] = m_original.policy;

  try
  {
    return m_session.executeQueryWithBinds2(_query, _binds);
  }catch(SQLException sqlex)
  {
    throw new LbacException(sqlex.getMessage(), sqlex.getErrorCode(), _query);
  }

}

/**
 * Takes the text before the first colon of m_original.name: "db1:POL" gives "db1". With no colon,
 * indexOf returns -1 and substring(0, -1) throws StringIndexOutOfBoundsException, so the name must
 * be set and contain a colon.
 */
private void _getConnection()
{

  m_connection = m_original.name.substring(0, m_original.name.indexOf(":"));

}

/**
 * Takes everything after the first colon: "db1:POL" gives "POL", and "a:b:c" gives "b:c". With no
 * colon, indexOf is -1, so the whole name becomes the policy.
 */
private void _getPolicyName()
{

  m_original.policy = m_original.name.substring(m_original.name.indexOf(":") + 1);

}

/**
 * useSuperUser -1 loads levels, compartments, groups and labels; 1 loads the same but runs no
 * label queries. Any other value only sets the connection, loads nothing and does not call
 * setInit. Loaded entries are appended to m_original's lists, which are not cleared first. Any
 * LbacException becomes an InitFailureException with its code and reason.
 */
protected void initializeFromDataSource(int useSuperUser)
  throws InitFailureException
{

  // The connection is parsed and set on the session manager before the switch, so every query
  // below runs on it.
  _getConnection();
  setConnection(m_connection);

  switch (useSuperUser)
  {
    case -1:

      try
      {

	// Must run before the queries, because each one binds m_original.policy.
	_getPolicyName();

	String[] _levelNames = _getLevelNames();
	String[] _longLevelNames = _getLongLevelNames();
	int[] _levelTags = _getLevelTags();

	// Only the name array is checked for null; the loop indexes the long-name and tag arrays at
	// the same positions, so it depends on all three queries returning the same rows.
	if (_levelNames != null)
	{
	  for (int i = 0; i < _levelNames.length; i++)
	  {
	    LbacLabelAttributes labelAttra = new LbacLabelAttributes();
	    labelAttra.name = _levelNames[i];
	    labelAttra.longName = _longLevelNames[i];
	    labelAttra.tag = _levelTags[i];

	    m_original.level.addElement(labelAttra);
	  }
	}

	String[] _compNames = _getCompNames();
	String[] _longCompNames = _getLongCompNames();
	int[] _compTags = _getCompTags();

	if (_compNames != null)
	{
	  for (int i = 0; i < _compNames.length; i++)
	  {
	    LbacLabelAttributes compAttra = new LbacLabelAttributes();
	    compAttra.name = _compNames[i];
	    compAttra.longName = _longCompNames[i];
	    compAttra.tag = _compTags[i];

	    m_original.comp.addElement(compAttra);
	  }
	}

	String[] _groupNames = _getGroupNames();
	String[] _longGroupNames = _getLongGroupNames();
	int[] _groupTags = _getGroupTags();
	String[] _groupParents = _getGroupParents();

	if (_groupNames != null)
	{
	  for (int i = 0; i < _groupNames.length; i++)
	  {
	    LbacLabelAttributes groupAttra = new LbacLabelAttributes();
	    groupAttra.name = _groupNames[i];
	    groupAttra.longName = _longGroupNames[i];
	    groupAttra.tag = _groupTags[i];
	    groupAttra.parentName = _groupParents[i];

	    m_original.group.addElement(groupAttra);
	  }
	}

	String[] _labelNames = _getLabelNames();
	int[] _labelTags = _getLabelTags();

	if (_labelNames != null)
	{
	  for (int i = 0; i < _labelNames.length; i++)
	  {
	    LbacLabelAttributes labelAttra = new LbacLabelAttributes();
	    labelAttra.name = _labelNames[i];
	    labelAttra.tag = _labelTags[i];

	    m_original.label.addElement(labelAttra);
	  }
	}

        // After loading, m_current is replaced by a clone of the baseline, and from here on the
        // getters and setters work on that clone.
        m_current = (LbacLabelListAttributes) m_original.clone();

        //-------------------------------------------------------
        // Set the initialization information.
        //-------------------------------------------------------
        setInit(-1);
      }catch(LbacException ex)
      {
        // Only the error code and reason carry over; the query text held by the LbacException is
        // not passed on.
        throw new InitFailureException(ex.errorCode, ex.reason, new String[0]);
      }

      break;
    // Same loading steps as the -1 branch for levels, compartments and groups; no label query runs
    // here, and setInit receives 1.
    case 1:

      try
      {

	_getPolicyName();

	String[] _levelNames = _getLevelNames();
	String[] _longLevelNames = _getLongLevelNames();
	int[] _levelTags = _getLevelTags();

	if (_levelNames != null)
	{
	  for (int i = 0; i < _levelNames.length; i++)
	  {
	    LbacLabelAttributes labelAttra = new LbacLabelAttributes();
	    labelAttra.name = _levelNames[i];
	    labelAttra.longName = _longLevelNames[i];
	    labelAttra.tag = _levelTags[i];

	    m_original.level.addElement(labelAttra);
	  }
	}

	String[] _compNames = _getCompNames();
	String[] _longCompNames = _getLongCompNames();
	int[] _compTags = _getCompTags();

	if (_compNames != null)
	{
	  for (int i = 0; i < _compNames.length; i++)
	  {
	    LbacLabelAttributes compAttra = new LbacLabelAttributes();
	    compAttra.name = _compNames[i];
	    compAttra.longName = _longCompNames[i];
	    compAttra.tag = _compTags[i];

	    m_original.comp.addElement(compAttra);
	  }
	}

	String[] _groupNames = _getGroupNames();
	String[] _longGroupNames = _getLongGroupNames();
	int[] _groupTags = _getGroupTags();
	String[] _groupParents = _getGroupParents();

	if (_groupNames != null)
	{
	  for (int i = 0; i < _groupNames.length; i++)
	  {
	    LbacLabelAttributes groupAttra = new LbacLabelAttributes();
	    groupAttra.name = _groupNames[i];
	    groupAttra.longName = _longGroupNames[i];
	    groupAttra.tag = _groupTags[i];
	    groupAttra.parentName = _groupParents[i];

	    m_original.group.addElement(groupAttra);
	  }
	}

        m_current = (LbacLabelListAttributes) m_original.clone();

        //-------------------------------------------------------
        // Set the initialization information.
        //-------------------------------------------------------
        setInit(1);
      }catch(LbacException ex)
      {
        throw new InitFailureException(ex.errorCode, ex.reason, new String[0]);
      }

      break;

  }


}

/**
 * Builds tag-keyed maps of the original and current levels and gives each tag one action. For
 * example, original {10:"C",20:"S"} and current {20:"SEC",30:"TS"} give 10 DROP, 20 ALTER and 30
 * CREATE. A duplicated tag within one list keeps only its last entry.
 */
private void executeLevelActions() throws LbacException
{

  Hashtable _origNames = new Hashtable();
  Hashtable _origLongNames = new Hashtable();
  Hashtable _curNames = new Hashtable();
  Hashtable _curLongNames = new Hashtable();
  Hashtable _actions = new Hashtable();

  for (int i = 0; i < m_original.level.size(); i++)
  {
    // Keying by tag makes the tag the level's identity: renaming keeps the tag and becomes ALTER,
    // while changing a tag becomes a DROP of the old tag and a CREATE of the new one.
    _origNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_original.level.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_original.level.elementAt(i)).name
		      );
    _origLongNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_original.level.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_original.level.elementAt(i)).longName
		      );
  }

  for (int i = 0; i < m_current.level.size(); i++)
  {
    // Hashtable rejects null values, so a null name or long name in either list throws
    // NullPointerException while the maps are built, before any statement runs.
    _curNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_current.level.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_current.level.elementAt(i)).name
		      );
    _curLongNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_current.level.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_current.level.elementAt(i)).longName
		      );
  }

  Enumeration e = _origNames.keys();
  Integer tag = null;

  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    if (_curNames.get(tag) != null)
    {
      // IF THE LEVEL TAG AND NAMES ARE IDENTICAL:
      if (_origNames.get(tag).equals(_curNames.get(tag)) &&
          _origLongNames.get(tag).equals(_curLongNames.get(tag))
         )
      {
        // THEN IGNORE THE LEVEL.
        _actions.put(tag, "NO_ACTION");
      }else
      {
        // THEN ALTER THE LEVEL METADATA.
        _actions.put(tag, "ALTER");
      }
    }else
    {
      // A tag only in the original list is dropped.
      _actions.put(tag, "DROP");
    }
  }

  // This pass only adds CREATE for tags missing from the original; tags present in both lists keep
  // the action chosen above.
  e = _curNames.keys();
  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    if (_origNames.get(tag) == null)
    {
      _actions.put(tag, "CREATE");
    }
  }

  // Actions run in Hashtable key order, which is neither sorted by tag nor grouped by action, so
  // drops, alters and creates in one commit can interleave in any order.
  e = _actions.keys();
  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    if ( ((String) _actions.get(tag)).equals("CREATE") )
    {

      try
      {
	m_session.createLevel(
		m_current.policy,
		tag,
		(String) _curNames.get(tag),
		(String) _curLongNames.get(tag)
	);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_components.create_level(?, ?, ?, ?)}");
      }

    }else if ( ((String) _actions.get(tag)).equals("ALTER") )
    {

      try
      {
	m_session.alterLevel(
		m_current.policy,
		tag,
		(String) _curNames.get(tag),
		(String) _curLongNames.get(tag)
	);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_components.alter_level(?, ?, ?, ?)}");
      }

    }else if ( ((String) _actions.get(tag)).equals("DROP") )
    {

      // A dropped level is named by its original short name, since it has no entry in the current
      // list.
      String[] _binds = new String[2];
      _binds[0] = m_current.policy;
      _binds[1] = (String) _origNames.get(tag);

      try
      {
	m_session.executeStmtWithBinds(
		"{call sa_components.drop_level(?, ?)}", _binds);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_components.drop_level(?, ?)}");
      }

    }

  }

}

/**
 * Same tag-keyed diff as executeLevelActions, applied to compartments with the compartment create,
 * alter and drop calls.
 */
private void executeCompActions() throws LbacException
{

  Hashtable _origNames = new Hashtable();
  Hashtable _origLongNames = new Hashtable();
  Hashtable _curNames = new Hashtable();
  Hashtable _curLongNames = new Hashtable();
  Hashtable _actions = new Hashtable();

  for (int i = 0; i < m_original.comp.size(); i++)
  {
    _origNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_original.comp.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_original.comp.elementAt(i)).name
		      );
    _origLongNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_original.comp.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_original.comp.elementAt(i)).longName
		      );
  }

  for (int i = 0; i < m_current.comp.size(); i++)
  {
    _curNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_current.comp.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_current.comp.elementAt(i)).name
		      );
    _curLongNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_current.comp.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_current.comp.elementAt(i)).longName
		      );
  }

  Enumeration e = _origNames.keys();
  Integer tag = null;

  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    if (_curNames.get(tag) != null)
    {
      // IF THE COMP TAG AND NAMES ARE IDENTICAL:
      if (_origNames.get(tag).equals(_curNames.get(tag)) &&
          _origLongNames.get(tag).equals(_curLongNames.get(tag))
         )
      {
        // THEN IGNORE THE COMP.
        _actions.put(tag, "NO_ACTION");
      }else
      {
        // THEN ALTER THE COMP METADATA.
        _actions.put(tag, "ALTER");
      }
    }else
    {
      // A compartment tag only in the original list is dropped by its original short name below.
      _actions.put(tag, "DROP");
    }
  }

  e = _curNames.keys();
  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    if (_origNames.get(tag) == null)
    {
      _actions.put(tag, "CREATE");
    }
  }

  // As with levels, Hashtable order decides the sequence of compartment calls.
  e = _actions.keys();
  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    if ( ((String) _actions.get(tag)).equals("CREATE") )
    {

      try
      { 
	 m_session.createComp(
		m_current.policy,
		tag,
		(String) _curNames.get(tag),
		(String) _curLongNames.get(tag)
	);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_components.create_compartment(?, ?, ?, ?)}");
      }

    }else if ( ((String) _actions.get(tag)).equals("ALTER") )
    {

      try
      {
	m_session.alterComp(
		m_current.policy,
		tag,
		(String) _curNames.get(tag),
		(String) _curLongNames.get(tag)
	);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_components.alter_compartment(?, ?, ?, ?)}");
      }

    }else if ( ((String) _actions.get(tag)).equals("DROP") )
    {

      String[] _binds = new String[2];
      _binds[0] = m_current.policy;
      _binds[1] = (String) _origNames.get(tag);

      try
      {
	m_session.executeStmtWithBinds(
		"{call sa_components.drop_compartment(?, ?)}", _binds);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_components.drop_compartment(?, ?)}");
      }

    }

  }

}

/**
 * Same tag-keyed diff as for levels, with parent names compared as well. A parent change alone
 * needs only alter_group_parent, so it gets its own ALTER_PARENT action.
 */
private void executeGroupActions() throws LbacException
{

  Hashtable _origNames = new Hashtable();
  Hashtable _origLongNames = new Hashtable();
  Hashtable _origParents = new Hashtable();
  Hashtable _curNames = new Hashtable();
  Hashtable _curLongNames = new Hashtable();
  Hashtable _curParents = new Hashtable();
  Hashtable _actions = new Hashtable();

  for (int i = 0; i < m_original.group.size(); i++)
  {
    _origNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_original.group.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_original.group.elementAt(i)).name
		      );
    _origLongNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_original.group.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_original.group.elementAt(i)).longName
		      );

    String _origParent = ((LbacLabelAttributes) m_original.group.elementAt(i)).parentName;
    // Hashtable cannot hold null, so a missing parent is stored as the text "NULL"; the two sides
    // then compare with equals. A parent literally named "NULL" is therefore treated the same as
    // no parent.
    if (_origParent == null)
    {
      _origParent = "NULL";
    }

    _origParents.put(
			new Integer(
			  ((LbacLabelAttributes) m_original.group.elementAt(i)).tag
			),
			_origParent
		      );
  }

  for (int i = 0; i < m_current.group.size(); i++)
  {
    _curNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_current.group.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_current.group.elementAt(i)).name
		      );
    _curLongNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_current.group.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_current.group.elementAt(i)).longName
		      );

    String _curParent = ((LbacLabelAttributes) m_current.group.elementAt(i)).parentName;
    if (_curParent == null)
    {
      _curParent = "NULL";
    }

    _curParents.put(
			new Integer(
			  ((LbacLabelAttributes) m_current.group.elementAt(i)).tag
			),
			_curParent
		      );
  }

  Enumeration e = _origNames.keys();
  Integer tag = null;

  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    // Example: same short and long name, with the parent changed from "NULL" to "G1", gives
    // ALTER_PARENT. If the long name also changed, the result is ALTER, which runs alterGroup and
    // then alter_group_parent.
    if (_curNames.get(tag) != null)
    {
      // IF THE GROUP TAG AND NAME ARE IDENTICAL:
      if (_origNames.get(tag).equals(_curNames.get(tag)))
      {
        // When the long name is unchanged but the parent differs, the action is ALTER_PARENT. When
        // the long name changed, the ALTER branch is taken, and it also applies a changed parent.
        if (_origLongNames.get(tag).equals(_curLongNames.get(tag)) &&
            _origParents.get(tag).equals(_curParents.get(tag)))
	{
          // THEN IGNORE THE GROUP.
          _actions.put(tag, "NO_ACTION");
	}else if (_origLongNames.get(tag).equals(_curLongNames.get(tag)) &&
		  !_origParents.get(tag).equals(_curParents.get(tag)))
	{
          // THEN ALTER PARENT.
          _actions.put(tag, "ALTER_PARENT");
	}else
        {
          // THEN ALTER THE GROUP METADATA.
          _actions.put(tag, "ALTER");
        }
      }else
      {
        // THE SHORT NAME CHANGED: ALTER THE GROUP METADATA.
        _actions.put(tag, "ALTER");
      }
    }else
    {
      _actions.put(tag, "DROP");
    }
  }

  e = _curNames.keys();
  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    if (_origNames.get(tag) == null)
    {
      _actions.put(tag, "CREATE");
    }
  }

  // Creates, alters and drops run in Hashtable key order, so a child group may be created before
  // or after its new parent in the same commit.
  e = _actions.keys();
  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    if ( ((String) _actions.get(tag)).equals("CREATE") )
    {

      try
      {
        // Turns the "NULL" marker back into a real null before it is passed as the parent.
        String _parentName = ((String) _curParents.get(tag)).equals("NULL")? null : (String) _curParents.get(tag);
        m_session.createGroup(
		m_current.policy,
		tag,
		(String) _curNames.get(tag),
		(String) _curLongNames.get(tag),
		_parentName
	);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_components.create_group(?, ?, ?, ?, ?)}");
      }

    }else if ( ((String) _actions.get(tag)).equals("ALTER_PARENT") )
    {

      try
      {
	String _parentName = ((String) _curParents.get(tag)).equals("NULL")? null : (String) _curParents.get(tag);
	// The group is named by its current short name; in this branch that equals the original name,
	// since ALTER_PARENT requires an unchanged short name.
	String[] _binds = new String[3];
	_binds[0] = m_current.policy;
	_binds[1] = (String) _curNames.get(tag);
	_binds[2] = _parentName;

	m_session.executeStmtWithBinds(
		"{call sa_components.alter_group_parent(?, ?, ?)}", _binds);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_components.alter_group_parent(?, ?, ?)}");
      }

    }
    else if ( ((String) _actions.get(tag)).equals("ALTER") )
    {

      try
      {
	// alterGroup runs first, so the group already has its current short name when the parent call
	// below binds that name.
	m_session.alterGroup(
		m_current.policy,
		tag,
		(String) _curNames.get(tag),
		(String) _curLongNames.get(tag)
	);
	// The parent call is made only when the parents differ; both sides hold the "NULL" marker form
	// here.
	if (!_origParents.get(tag).equals(_curParents.get(tag)))
	{
	  String[] _binds = new String[3];
	  _binds[0] = m_current.policy;
	  _binds[1] = (String) _curNames.get(tag);
	  _binds[2] = ((String) _curParents.get(tag)).equals("NULL")? null : (String) _curParents.get(tag);
	  m_session.executeStmtWithBinds(
		"{call sa_components.alter_group_parent(?, ?, ?)}", _binds);
	}
      }catch(SQLException sqlex)
      {
	// The reported call text is alter_group even when the following alter_group_parent call is the
	// one that failed.
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_components.alter_group(?, ?, ?, ?)}");
      }

    }else if ( ((String) _actions.get(tag)).equals("DROP") )
    {

      String[] _binds = new String[2];
      _binds[0] = m_current.policy;
      // A dropped group is named by its original short name.
      _binds[1] = (String) _origNames.get(tag);

      try
      {
	m_session.executeStmtWithBinds(
		"{call sa_components.drop_group(?, ?)}", _binds);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_components.drop_group(?, ?)}");
      }

    }

  }

}

/**
 * Runs after executeLabelDrops and the component phases, so m_original.label holds only tags still
 * present in the edited list. Matching tags with different text become ALTER, and new tags become
 * CREATE. For example, original {1:"C"} and current {1:"C:A",2:"S"} give 1 ALTER and 2 CREATE.
 */
private void executeLabelActions() throws LbacException
{

  Hashtable _origNames = new Hashtable();
  Hashtable _curNames = new Hashtable();
  Hashtable _actions = new Hashtable();

  for (int i = 0; i < m_original.label.size(); i++)
  {
    _origNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_original.label.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_original.label.elementAt(i)).name
		      );
  }

  for (int i = 0; i < m_current.label.size(); i++)
  {
    // As with the other maps, a null label name throws NullPointerException here before any label
    // statement runs.
    _curNames.put(
			new Integer(
			  ((LbacLabelAttributes) m_current.label.elementAt(i)).tag
			),
			((LbacLabelAttributes) m_current.label.elementAt(i)).name
		      );
  }

  Enumeration e = _origNames.keys();
  Integer tag = null;

  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    if (_curNames.get(tag) != null)
    {
      // IF THE LABEL TAG AND NAME ARE IDENTICAL:
      if (_origNames.get(tag).equals(_curNames.get(tag)))
      {
        // THEN IGNORE THE LABEL.
        _actions.put(tag, "NO_ACTION");
      }else
      {
        // THEN ALTER THE LABEL METADATA.
        _actions.put(tag, "ALTER");
      }
    }
    // A label no longer in the edited list has already been dropped and taken out of m_original
    // by executeLabelDrops.
  }

  e = _curNames.keys();
  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    if (_origNames.get(tag) == null)
    {
      _actions.put(tag, "CREATE");
    }
  }

  e = _actions.keys();
  while (e.hasMoreElements())
  {
    tag = (Integer) e.nextElement();
    if ( ((String) _actions.get(tag)).equals("CREATE") )
    {

      try
      {
	// The label is created with the current policy, its tag and its label text.
	m_session.createLabel(
		m_current.policy,
		tag,
		(String) _curNames.get(tag)
	);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_label_admin.create_label(?, ?, ?)}");
      }

    }else if ( ((String) _actions.get(tag)).equals("ALTER") )
    {

      try
      {

	String[] _binds = new String[3];
	_binds[0] = m_current.policy;
	// alter_label receives no tag: the label is found by its old text and given the new text.
	_binds[1] = (String) _origNames.get(tag);
	_binds[2] = (String) _curNames.get(tag);

	m_session.executeStmtWithBinds(
		"{call sa_label_admin.alter_label(?, ?, ?)}", _binds);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_label_admin.alter_label(?, ?, ?)}");
      }

    }

  }

}

/**
 * Drops the labels whose tags are no longer in the edited list and removes them from m_original.
 */
private void executeLabelDrops() throws LbacException
{

  // Walks backward so removeElementAt(i) only shifts entries that were already visited. Each
  // original label is kept if any current entry has the same tag.
  for (int i = m_original.label.size() - 1; i >= 0; i--)
  {
    LbacLabelAttributes _orig = (LbacLabelAttributes) m_original.label.elementAt(i);
    boolean _kept = false;
    for (int j = 0; j < m_current.label.size(); j++)
    {
      if (((LbacLabelAttributes) m_current.label.elementAt(j)).tag == _orig.tag)
      {
        _kept = true;
      }
    }
    if (!_kept)
    {
      String[] _binds = new String[2];
      _binds[0] = m_current.policy;
      // A label is dropped by its original text, which is what identifies it to drop_label.
      _binds[1] = _orig.name;
      try
      {
	m_session.executeStmtWithBinds(
		"{call sa_label_admin.drop_label(?, ?)}", _binds);
      }catch(SQLException sqlex)
      {
	throw new LbacException(sqlex.getMessage(),
			sqlex.getErrorCode(),
			"{call sa_label_admin.drop_label(?, ?)}");
      }
      // Removed only after its drop succeeds, so if a later drop throws, earlier dropped labels
      // are already gone from m_original and the failed one stays.
      m_original.label.removeElementAt(i);
    }
  }

}

public void commit(boolean forCreate)
  throws
    DataSourceUpdateException, ValidateException
{
  // Re-selects this object's connection on the shared session manager, since another instance may
  // have selected a different one.
  m_session.reselectConnection(m_connection);

  try
  {

    // Removed labels are dropped first, so that the components they used can be dropped. Levels,
    // compartments and groups are then applied before the remaining label actions. That way, a label
    // created in the same commit can use components created in the same commit.
    executeLabelDrops();
    executeLevelActions();
    executeCompActions();
    executeGroupActions();
    executeLabelActions();

    // Keep m_original in sync with m_current:
    m_original = (LbacLabelListAttributes) m_current.clone();

  }catch(LbacException e)
  {
    // If one step throws, the statements already run stay applied in the database. m_original is
    // not replaced, only cleared of labels already dropped, so the next commit otherwise diffs
    // against the snapshot from before the failed attempt.
    throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
  }

}

public void remove()
{

  // stub method.

}

/**
 * Acts on the single static session manager rather than on this instance; m_connection is not
 * updated here.
 */
public void setConnection(String connection)
{

  m_session.setConnection(connection);

}


} // END CLASS
