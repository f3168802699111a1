/*
 * Builds and extends an in-memory tree of storage-map elements for a database file or a schema
 * object by querying the v$map_* views through a VdbCORBASession. For a file, one call fetches the
 * file's extent element indices, links their direct sub-elements as parent and child items in
 * m_data, loads attributes for newly created items and attaches a named root above the top
 * elements. For an object, it maps the object with dbms_storage_map, finds its data files and runs
 * the file builder once per file into the shared list under one object root. addChildNodeInfo
 * later expands one more level on demand, and getDatafilesForMap finds the data files that use an
 * element. The session, name, object type and file/object mode must be set before building, and
 * m_fileMapIdx carries file map indices from the build into every later attribute query.
 */
package oracle.sysman.vt.ioTopology;

import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.VxxTypeConstants;

public class LayoutDataMgr
{
  private VdbCORBASession m_session = null;
  private VdbIDLSession m_idlSession = null;
  private String m_name;
  
  /**
   * Holds every item of the current tree, looked up by element index; it is replaced when a new
   * file or object tree is built.
   */
  private LayoutItemList m_data = null;
  /**
   * Comma-separated file_map_idx values that later attribute queries put inside an SQL IN list;
   * the object path appends to it and never clears it first.
   */
  private String m_fileMapIdx = "";

  /**
   * Columns are read by position: 0 name, 1 index, 2 type, 3 description, 4 sub-element count, 5
   * summed size, 6 stripe size, 7 element size. The size sum subtracts the parity share
   * cu_size*num_cu/parity_period only when parity_period is nonzero.
   */
  private static String mapElementSelectClause = "select fm.elem_name, fm.elem_idx," +
      "fm.elem_type, fm.elem_descr,fm.ELEM_NSUBELEM, " +
      "TO_CHAR(sum((fs.cu_size * fs.num_cu - decode(fs.parity_period, 0, 0, " +
      "(fs.cu_size*fs.num_cu / fs.parity_period)))/2048),'99999999.999'), " +      
      "fm.stripe_size/2, fm.elem_size/2048 ";

  /**
   * Only one FROM clause is used per query: the file stack view in file mode, or map_object with
   * an outer join on object name and owner in object mode.
   */
  private static String mapQueryFromClauseDF = " from v$map_file_io_stack fs, v$map_element fm ";
  private static String mapQueryFromClauseObject = " from map_object fs, v$map_element fm ";
  /**
   * The (+) outer join keeps elements that have no stack rows, so they still come back with a null
   * size.
   */
  private static String mapQueryWhereClause = " where fs.elem_idx (+) = fm.elem_idx and (fs.data_type is NULL or fs.data_type like '%DATA%') ";
  private static String mapQueryGroupByClause = " group by fs.elem_idx,fm.elem_name,fm.elem_idx,fm.elem_type, fm.elem_descr,fm.ELEM_NSUBELEM,fm.elem_size, fm.stripe_size";

  /**
   * When set, elements whose size column is null, empty or "0" are dropped from m_data instead of
   * filled in.
   */
  private boolean m_bDisplayOnlyNonZeroSize = false;
  
  private boolean m_bIsFile = true;

  public void setSession(VdbCORBASession session)
  {
    m_session = session;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  private int m_objType;
  
  public void setObjectType(int objType)
  {
    m_objType = objType;
  }

  
  public VdbCORBASession getSession()
  {
    return m_session;
  }

  /**
   * Creates the IDL session lazily from the current CORBA session and then reuses it, even if
   * setSession is called again later.
   */
  public VdbIDLSession getIDLSession()
  {
    if (m_idlSession == null)
      m_idlSession = new VdbIDLSession(m_session);

    return m_idlSession;
  }

  LayoutItemList getData()
  {
    return m_data;
  }

  public void displayOnlyNonZeroSize(boolean display)
  {
    m_bDisplayOnlyNonZeroSize = display;
  }

  public void setIsFile(boolean isFile)
  {
    m_bIsFile = isFile;
  }

  /**
   * Builds a fresh tree for the file named by m_name, with -1 as the root index.
   */
  IOLayoutItem initializeDataForFilesOptimized()
  {
    return initializeDataForFilesOptimized(m_name , true, -1);
  }

  /**
   * With createNewData false, the items go into the existing m_data and the file indices come from
   * m_fileMapIdx, as the object path requires. Returns null when there is no session or when an
   * error occurs before the root item is made.
   */
  IOLayoutItem initializeDataForFilesOptimized(String devName, boolean createNewData, int index)
  {
    IOLayoutItem rootItem = null;

    // The list is replaced before the session check, so a null session still leaves an empty
    // m_data.
    if (createNewData)
      m_data = new LayoutItemList();

    if (m_session == null)
      return rootItem;

    try
    {
      String query;
      String where = "";
      LayoutItemList data = null;
      String idxs = "";

      Vector elemIdx = new Vector();
      int i;

      query = "select distinct elem_idx,file_map_idx from v$map_file_extent " +
        "where file_map_idx in ";

      // For a new tree, the file is found by name; otherwise the prebuilt m_fileMapIdx list is
      // used as is.
      if (createNewData)
      {
        query = query+"(select distinct file_map_idx from v$map_file where file_name=" +
        	"'"+escapeSql(devName)+"')";
      }
      else
        query = query+"("+m_fileMapIdx+")";

      VdbStringResultSet owiRSet = new VdbStringResultSet(m_session.executeQuery(query));

      for (i=0; i<owiRSet.getNumRows(); i++)
      {
        if (!idxs.equals(""))
          idxs += ","; 
        else
        {
          // Only the first row's file_map_idx is stored, because idxs is empty only on the first
          // pass.
          if (createNewData)
            m_fileMapIdx = owiRSet.getItem(i,1);            
        }
        
        idxs += owiRSet.getItem(i,0);
        elemIdx.addElement(Integer.valueOf(owiRSet.getItem(i,0)));
      }

      if (idxs.equals(""))
        return rootItem;

      // With level = 1, each row is one direct parent-to-child edge from the extent elements;
      // ordering by parent_idx lets consecutive rows reuse the parent lookup.
      query = "select /*+ no_filtering */parent_idx, child_idx,level from v$map_subelement where level =1 " +
      		"start with parent_idx in ("+idxs+") " +
      		" connect by prior child_idx=parent_idx order by parent_idx";
      
      VdbStringResultSet owiRSet2 = new VdbStringResultSet(m_session.executeQuery(query));

      int pPid = -1;
      IOLayoutItem item = null;
      idxs = "";
      for (i=0; i<owiRSet2.getNumRows(); i++)
      {
        int pid = Integer.valueOf(owiRSet2.getItem(i,0)).intValue();
        int cid = Integer.valueOf(owiRSet2.getItem(i,1)).intValue();

        // idxs is rebuilt here to hold only indices of items created in this call, so existing
        // items do not have their attributes queried again.
        if (pid != pPid)
        {
          item = m_data.findLayoutItemWithIndex(pid);
          
          if (item == null)
          {
            item = new IOLayoutItem(pid);
            m_data.addElement(item);

            if (!idxs.equals(""))
              idxs += ",";

            idxs += owiRSet2.getItem(i,0);
          }
        }

        // A child already in the list, for example one shared with another file, is reused, so it
        // can collect several parents.
        IOLayoutItem cItem = m_data.findLayoutItemWithIndex(cid);
        if (cItem == null)
        {
          cItem = new IOLayoutItem(cid);
          m_data.addElement(cItem);

          if (!idxs.equals(""))
            idxs += ",";

          idxs += owiRSet2.getItem(i,1);
        }

        pPid = pid;

        // The guard stops a repeated edge from adding the same child twice and the same parent
        // twice.
        if (!item.isChild(cid))
        {
          item.addChild(cid);
          cItem.addParent(pid);
        }
      }

      if (!idxs.equals(""))
      {
        query =  mapElementSelectClause;
        if (m_bIsFile)
          query += mapQueryFromClauseDF;
        else
          query += mapQueryFromClauseObject;

        query += mapQueryWhereClause;

        if (!m_bIsFile)
        {
          if (m_objName != null && !m_objName.equals(""))
            query += " and fs.object_name(+)='"+escapeSql(m_objName)+"'";

          if (m_owner != null && !m_owner.equals(""))
            query += " and fs.object_owner(+)='"+escapeSql(m_owner)+"'";
        }
        
        // The NULL branch pairs with the outer join so that elements with no stack rows for these
        // files still return a row.
        query += " and (fs.file_map_idx in ("+m_fileMapIdx+") or fs.file_map_idx is NULL)";

        query += " and fm.elem_idx in ("+idxs+")" + mapQueryGroupByClause;

        VdbStringResultSet owiRSet3 = new VdbStringResultSet(m_session.executeQuery(query));

        
        for (i=0; i<owiRSet3.getNumRows(); i++)
        {
          int elemIndex = Integer.valueOf(owiRSet3.getItem(i,1)).intValue();          
          IOLayoutItem eItem = m_data.findLayoutItemWithIndex(elemIndex);
          
          String eName = owiRSet3.getItem(i,0);
          String eType = owiRSet3.getItem(i,2);
          String eDescr = owiRSet3.getItem(i,3);
          String eNSubElem = owiRSet3.getItem(i,4);
          String eSize = owiRSet3.getItem(i,5);
          String sSize = owiRSet3.getItem(i,6);
          String skSize = owiRSet3.getItem(i,7);

          if (m_bDisplayOnlyNonZeroSize)
          {
            if(eSize==null || eSize.equals("") || 
                eSize.equals("0"))
            {
              m_data.removeElementWithIndex(elemIndex);
              continue;
            }
          }

          eItem.setName(eName);
          eItem.setType(eType); 
          eItem.setDescription(eDescr);
          eItem.setNumSubElements(eNSubElem);                   
          // The TO_CHAR mask pads the number with leading blanks, which trim removes before
          // storing.
          eItem.setSize(eSize.trim());
          eItem.setStripeSize(sSize);
          eItem.setElementSize(skSize); 
        }       
      }

      // The root's index is the caller's index: -1 for a file tree, or a negative per-file number
      // from the object path.
      rootItem = new IOLayoutItem(devName, index);

      m_data.addElement(rootItem);

      // In the object path, setRoot is skipped so the object item set earlier stays the tree root.
      if (createNewData)
        m_data.setRoot(rootItem);

      // Only extent elements that now have an item in m_data are attached under the root; elements
      // never created or removed by the size filter are skipped.
      for (i=0; i<elemIdx.size(); i++)
      {
        Integer w = (Integer)elemIdx.elementAt(i);
        IOLayoutItem eItem = m_data.findLayoutItemWithIndex(w);

        if (eItem == null)
          continue;

        if (rootItem.isChild(eItem.getIndex()))
          continue;

        rootItem.addChild(eItem.getIndex());
      }
      
      // Marking the root lets the caller know that the children of its children are already
      // loaded.
      rootItem.setGrandChildrenDataAvailable(true);
    }
    catch (VdbLostConnectionException vlx)
    {
      vlx.printStackTrace();
    }
    catch (VdbSQLException vsx)
    {
      vsx.printStackTrace();
    }

    return rootItem;
  }


  String m_objName;
  String m_owner;
  
  /**
   * Splits m_name at its first dot into owner and object name; for example "SCOTT.EMP" gives owner
   * SCOTT and name EMP, and a name without a dot gives an empty owner and the whole name.
   */
  void initializeDataForObjectsOptimized()
  {
    m_data = new LayoutItemList();

    if (m_session == null)
      return;

    int i;
    String name = m_name;
    
    // The object root takes index -1, and each file item takes the next lower number, so root and
    // file items are kept negative.
    int zzindex = -1;
    IOLayoutItem rootItem = new IOLayoutItem(name, zzindex);
    m_data.addElement(rootItem);

    m_data.setRoot(rootItem);

    zzindex--;

    int pos = name.indexOf(".");
    if (pos !=  -1)
    {
      m_owner = name.substring(0, pos);      
    } 
    else
      m_owner = "";
    m_objName = name.substring(pos+1);

    try
    {
      // Map the object and get the segments
      String query = "BEGIN \n" +
          "dbms_storage_map.map_object('"+escapeSql(m_objName)+"','"+escapeSql(m_owner)+"','"+VxxTypeConstants.typeIndextoName(m_objType)+"');\n"+
          " END;\n";

      // The PL/SQL block must run first so that map_object holds rows for this object before the
      // attribute queries join against it.
      m_session.executeQuery(query);

      // The segment size in bytes is divided by 1024*1024 and kept as text; it later replaces each
      // file item's size.
      String owiQuery = "select df.file_name, " +
        "TO_CHAR(seg.bytes/(1024*1024),'99999999.999') " +
        " from sys.dba_segments seg,sys.dba_data_files df " +
        " where seg.relative_fno=df.file_id ";

      if (!m_owner.equals(""))
        owiQuery += " and seg.owner='"+escapeSql(m_owner)+"' ";
      
      owiQuery += "and seg.segment_name='"+escapeSql(m_objName)+"'";

      VdbStringResultSet owiRSet = new VdbStringResultSet( m_session.executeQuery(owiQuery));

      String[] fileNames = new String[owiRSet.getNumRows()];
      String[] fileSizes = new String[owiRSet.getNumRows()];
      String fList = "";
      for (i=0; i<owiRSet.getNumRows(); i++)
      {
        fileNames[i] = owiRSet.getItem(i,0);
        fileSizes[i] = owiRSet.getItem(i,1).trim();

        if (!fList.equals(""))
          fList += ",";

        fList += "'"+escapeSql(fileNames[i])+"'";
      }

      VdbStringResultSet owiRSet2 = null;

      // Each file_map_idx found here is appended to m_fileMapIdx, which the per-file builds then
      // read with createNewData false.
      query = "select distinct file_map_idx from v$map_file where " +
      		"file_name in ("+fList+")";

      owiRSet2 = new VdbStringResultSet(m_session.executeQuery(query));

      for (i=0; i<owiRSet2.getNumRows(); i++)
      {
        if (!m_fileMapIdx.equals(""))
          m_fileMapIdx += ",";

        m_fileMapIdx += owiRSet2.getItem(i,0);
      }

      // Gather layout information for each file
      for (i=0; i<fileNames.length; i++)
      {
        String fileName = fileNames[i];

        // Every file builds into the shared m_data, so elements common to several files are
        // created once and linked to each file item.
        IOLayoutItem mItem = initializeDataForFilesOptimized(fileNames[i], false, zzindex);
        
        if (mItem == null)
          continue;

        mItem.setSize(fileSizes[i]);
        rootItem.addChild(mItem.getIndex());

        // The index is decremented only after a file item is made, so skipped files leave no gaps
        // in the negative numbers.
        zzindex--;
      }
    }
    catch (VdbLostConnectionException vlx)
    {
      vlx.printStackTrace();
    }
    catch (VdbSQLException vsx)
    {
      vsx.printStackTrace();
    }

    // This runs even after a caught error, so the root is marked as loaded in every case once a
    // session exists.
    rootItem.setGrandChildrenDataAvailable(true);
  }

  /**
   * Returns a Vector of DatafileDesc, each built from file name and file id, for every data file
   * whose I/O stack contains the element. The Vector is empty when nothing matches or a query
   * fails.
   */
  Vector getDatafilesForMap(IOLayoutItem item)
  {
    Vector vdb = new Vector();
    
    try
    {
      int i;

      String query ;
      VdbStringResultSet owiRSet;
      String idxs = "";
      Vector idxVc = new Vector();
      int j;
      Vector files;

      query = "select distinct file_map_idx from v$map_file_io_stack where elem_idx="+item.getIndex();

      owiRSet = new VdbStringResultSet(m_session.executeQuery(query));

      for (i=0; i<owiRSet.getNumRows(); i++)
      {
        if (!idxs.equals(""))
          idxs += ",";

        idxs += owiRSet.getItem(i,0);
        idxVc.addElement(Integer.valueOf(owiRSet.getItem(i,0)));
      }

      // With no file map indices, the second query is skipped, because it would have an empty IN
      // list.
      if (idxs.equals(""))
        return vdb;

      query = "select distinct m.file_name,f.file_id " +
      		"from v$map_file m, dba_data_files f " +
      		" where m.file_map_idx in ("+idxs+") and m.file_name=f.file_name";

      owiRSet = new VdbStringResultSet(m_session.executeQuery(query));

      for (i=0; i<owiRSet.getNumRows(); i++)
        vdb.addElement(new DatafileDesc(owiRSet.getItem(i,0), owiRSet.getItem(i,1)));
    }
    catch (VdbLostConnectionException vlx)
    {
      vlx.printStackTrace();
    }
    catch (VdbSQLException vsx)
    {
      vsx.printStackTrace();
    }
    
    return vdb;
  }

  /**
   * Expands one level on demand: queries the direct children of each of pItem's children, creates
   * items for any new ones and loads their attributes. New items that get no attribute row are
   * removed again from m_data.
   */
  public void addChildNodeInfo(IOLayoutItem pItem)
  {
    try
    {
      int i;

      String query ;
      VdbStringResultSet owiRSet;
      String idxs = "";
      String nidxs = "";

      Vector nItemVc = new Vector();
      int j;
      Vector files;

      for (i=0; i<pItem.getChildrenCount(); i++)
      {
        if (!idxs.equals(""))
          idxs += ",";
        idxs += pItem.getChildAt(i);
      }
      
      // An item with no children has nothing to expand, and its flag is left unchanged.
      if (idxs.equals(""))
        return;

      query = "select /*+ no_filtering */ parent_idx, child_idx,level from v$map_subelement where level =1 " +
      		"start with parent_idx in ("+idxs+") " +
      		" connect by prior child_idx=parent_idx order by parent_idx";

      owiRSet = new VdbStringResultSet(m_session.executeQuery(query));

      int pPid = -1;
      IOLayoutItem item = null;
      nidxs = "";
      for (i=0; i<owiRSet.getNumRows(); i++)
      {
        int pid = Integer.valueOf(owiRSet.getItem(i,0)).intValue();
        int cid = Integer.valueOf(owiRSet.getItem(i,1)).intValue();

        // The parent is expected to be in m_data already, since it is one of pItem's children.
        if (pid != pPid)
        {
          item = m_data.findLayoutItemWithIndex(pid);
        }

        IOLayoutItem cItem = m_data.findLayoutItemWithIndex(cid);
        if (cItem == null)
        {
          cItem = new IOLayoutItem(cid);
          m_data.addElement(cItem);

          nItemVc.addElement(cItem);

          if (!nidxs.equals(""))
            nidxs += ",";

          nidxs += owiRSet.getItem(i,1);
        }

        pPid = pid;

        if (!item.isChild(cid))
        {
          item.addChild(cid);
          cItem.addParent(pid);
        }
      }

      // When every child found already has an item, no attribute query is needed and the level
      // counts as loaded.
      if (nidxs.equals(""))
      {
        pItem.setGrandChildrenDataAvailable(true);
        return;
      }

      query =  mapElementSelectClause;
      if (m_bIsFile)
        query += mapQueryFromClauseDF;
      else
        query += mapQueryFromClauseObject;
      
      query += mapQueryWhereClause;

      if (!m_bIsFile)
      {
        if (m_objName != null && !m_objName.equals(""))
          query += " and fs.object_name(+)='"+escapeSql(m_objName)+"'";

        if (m_owner != null && !m_owner.equals(""))
          query += " and fs.object_owner(+)='"+escapeSql(m_owner)+"'";
      }
      
      // The file indices saved during the original build limit the sizes to the files of this
      // tree.
      query += " and (fs.file_map_idx in ("+m_fileMapIdx+") or fs.file_map_idx is NULL)";
      query += " and fm.elem_idx in ("+nidxs+")" + mapQueryGroupByClause;

      owiRSet = new VdbStringResultSet(m_session.executeQuery(query));

      for (i=0; i<owiRSet.getNumRows(); i++)
      {
        int elemIndex = Integer.valueOf(owiRSet.getItem(i,1)).intValue();
        IOLayoutItem eItem = m_data.findLayoutItemWithIndex(elemIndex);

        String eName = owiRSet.getItem(i,0);
        String eType = owiRSet.getItem(i,2);
        String eDescr = owiRSet.getItem(i,3);
        String eNSubElem = owiRSet.getItem(i,4);

        String eSize = owiRSet.getItem(i,5);
        String sSize = owiRSet.getItem(i,6);
        String skSize = owiRSet.getItem(i,7);

        // Removing the index here marks the new item as backed by a row, so the cleanup loop below
        // keeps it.
        removeElemFromTmpList(nItemVc, elemIndex);

        if (m_bDisplayOnlyNonZeroSize)
        {
          if(eSize==null || eSize.equals("")
              || eSize.equals("0"))
          {
            m_data.removeElementWithIndex(elemIndex);
            continue;
          }
        }

        eItem.setName(eName);
        eItem.setType(eType);
        eItem.setDescription(eDescr);
        eItem.setNumSubElements(eNSubElem);

        eItem.setSize(eSize.trim());

        eItem.setStripeSize(sSize);
        eItem.setElementSize(skSize);
      }

      // The flag is true only when at least one attribute row came back.
      pItem.setGrandChildrenDataAvailable(owiRSet.getNumRows()>0);

      // Items still listed were created for edges but got no attribute row, so they are taken out
      // of the tree.
      for (i=0; i<nItemVc.size(); i++)
      {
        int eIndex = ((IOLayoutItem)nItemVc.elementAt(i)).getIndex();
        m_data.removeElementWithIndex(eIndex);
      }

      nItemVc.removeAllElements();
    }
    catch (VdbLostConnectionException vlx)
    {
      vlx.printStackTrace();
    }
    catch (VdbSQLException vsx)
    {
      vsx.printStackTrace();
    }
  }

  /**
   * Removes the entry whose index matches. Each index appears at most once in the list, because an
   * item is created only when its index is not yet in m_data.
   */
  private void removeElemFromTmpList(Vector cVector, int elemIndex)
  {
    int i;

    for (i=0; i<cVector.size(); i++)
    {
      IOLayoutItem cItem = (IOLayoutItem)cVector.elementAt(i);
      if (elemIndex == cItem.getIndex())
        cVector.removeElement(cItem);
    }
  }

  // Doubles single quotes so a value can sit inside a quoted SQL literal
  private static String escapeSql(String value)
  {
    // A null value is passed back unchanged.
    if (value == null)
      return null;

    return value.replace("'", "''");
  }
}
