/*
 * Lists the schemas that own objects of one numeric object-type code and turns each owner row into
 * a child tree node. The constructor picks the image list and a query for the code. getBinds
 * supplies the single bind value that the parameterised queries need, so the two methods must
 * choose by the same conditions. Code 164 differs: its query returns an XDB resource display name
 * plus a container flag, and internal_createItem and internal_getData both branch on that flag.
 * Whether the database is version 8.0 or later is asked once and cached in _is80.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

/**
 * VttsSchemasSourceViewByObject provides the schemas that own objects of a
 * specified object type.
 *
 */
public class VttsSchemasSourceViewByObject extends VttSQLDataSource
{
  /**
   * Numeric object-type code that selects the query, the binds, the images and the kind of child
   * node.
   */
  private int m_typeID;
  /**
   * Null until the first version check succeeds, then it holds the result. A failed check is not
   * cached, so the next call tries again.
   */
  private Boolean _is80 = null;

  public VttsSchemasSourceViewByObject(DataDrivenTree ddt,
                                       VdbIDLSession targetsess,
                                       int typeID)
  {
    super(ddt, targetsess);
    m_typeID = typeID;

    Image[] items = null;
    ImageBundle ibundleVta = null;

    ibundleVta = new ImageBundle(ddt.getImageLoader(), "Vta");
    // Code 164 needs two images, one for each value of the container flag; every other code uses
    // one folder image.
    if (m_typeID != 164)
    {
      items = new Image[1];
      // used for all folders that contain schemas
      items[0] = ibundleVta.getImage("2100");
    }
    else
    {
      ibundleVta = new ImageBundle(ddt.getImageLoader(), "VtXDB");
      items = new Image[2];
      items[0] =  ibundleVta.getImage("1007");
      items[1] =  ibundleVta.getImage("1006");
    }

    setImageList( items );

    String sqltxt;

    // Every query in this chain up to code 164 has no placeholder, and getBinds returns null for
    // exactly these codes.
    if ( m_typeID == 26 )
    {
      setSQLQuery( "SELECT DISTINCT owner FROM sys.dba_queues" );
    }
    else if ( m_typeID == 28)
    {
      setSQLQuery( "SELECT DISTINCT owner FROM sys.dba_coll_types where coll_type = 'VARYING ARRAY'" );
    }
    else if ( m_typeID == 29)
    {
      setSQLQuery( "SELECT DISTINCT owner FROM sys.dba_coll_types where coll_type = 'TABLE'" );
    }
    else if ( m_typeID == 30)
    {
      setSQLQuery( "SELECT DISTINCT owner FROM sys.dba_types where typecode = 'OBJECT'" );
    }
    else if ( m_typeID == 31 )
    {
      setSQLQuery( "SELECT DISTINCT rowner FROM sys.dba_refresh" );
    }
    else if ( m_typeID == 32 )
    {
      setSQLQuery( "SELECT DISTINCT owner FROM sys.dba_snapshots" );
    }
    else if ( m_typeID == 33 )
    {
      setSQLQuery( "SELECT DISTINCT log_owner FROM sys.dba_snapshot_logs" );
    }
    else if (m_typeID == 13)
    {
      setSQLQuery(_getTableQuery());
    }
    else if (m_typeID == 158)
    {
      setSQLQuery( "SELECT DISTINCT owner FROM sys.dba_xml_schemas" );
    }
    else if (m_typeID == 164)
    {
      setSQLQuery( "SELECT r.res.extract('/Resource/DisplayName/text()')." +
                   "getStringVal(), r.res.extract('/Resource/@Container')." +
                   "getStringVal() from resource_view r where " +
                   "under_path(r.res, 1, '/')=1" );
    }
    else if ( getSession() != null && getSession().hasAdditionalDbappsPrivs() )
    {
      // With the extra privileges, most codes read sys.obj$ and sys.user$ directly; database
      // links, code 1, instead read dba_objects with no bind.
      if ( m_typeID == 1 )
      {
        sqltxt = "SELECT distinct owner FROM dba_objects " +
                 "WHERE object_type  in ('DATABASE LINK') ORDER BY " +
                 "owner";
        setSQLQuery(sqltxt);
      }
      else
      {
        // Version 8.0 or later compares the type# column and older versions the type column; each
        // takes the numeric type as its one bind.
        if ( _is80db() )
        {
          // The inner query gathers distinct owner numbers of matching rows and skips two internal
          // object names. The join with sys.user$ turns those numbers into user names, sorted by
          // name.
          sqltxt = "SELECT u.name FROM " +
                     "( SELECT DISTINCT o.owner# FROM   sys.obj$ o WHERE  " +
                       "o.linkname IS NULL AND  (o.type# NOT IN (1,10)  " +
                       "OR (o.type#=1 AND 1=(SELECT 1 FROM sys.ind$ i  " +
                       "WHERE i.obj#=o.obj# AND i.type# IN (1,2,3,4,6,7,9))) " +
                     ") AND  " +
                     "o.name != '_NEXT_OBJECT' AND  " +
                     "o.name != '_default_auditing_options_' AND  " +
                     "o.type# = ? " +
                     ") o, sys.user$ u WHERE u.user# = o.owner# " +
                     "order by 1";
    
          setSQLQuery( sqltxt );
        }
        else
        {
          sqltxt = "SELECT DISTINCT u.name " +
                   "FROM sys.obj$ o, sys.user$ u " +
                   "WHERE o.owner# = u.user# AND o.type = ?";
    
          setSQLQuery( sqltxt );
        }
      }
    }
    else
    {
      // Without the extra privileges, the type's name is bound against object_type.
      sqltxt = "SELECT DISTINCT owner FROM sys.dba_objects WHERE object_type = ?";
      setSQLQuery(sqltxt);
    }

  }

  /**
   * Builds the table-owner query. With the extra privileges it tests type 2 in sys.obj$, the value
   * getSchemaObjectTypeID gives for TABLE. Otherwise, and when there is no session, it matches the
   * literal TABLE in dba_objects.
   */
  protected String _getTableQuery()
  {
    String query = null;
    VdbIDLSession sess = getSession();
    if (sess == null)
    {
      query = "SELECT DISTINCT owner FROM sys.dba_objects WHERE object_type = 'TABLE'";
    }
    else if ( sess.hasAdditionalDbappsPrivs() )
    {
      if (_is80db())
      {
        query = "select distinct u.name from sys.user$ u where exists " +
          "(select 1 from sys.obj$ o where o.owner# = u.user# and o.type# = 2)" +
          " order by u.name";
      }
      else
      {
        query = "select distinct u.name from sys.user$ u where exists " +
          "(select 1 from sys.obj$ o where o.owner# = u.user# and o.type = 2)" +
          " order by u.name";
      }
    }
    else
    {
      query = "SELECT DISTINCT owner FROM sys.dba_objects WHERE object_type = 'TABLE'";
    }
    return query;
  }

  /**
   * Returns false without caching when there is no session or the version check throws. Any result
   * of compareDatabaseProductVersionTo that is zero or above counts as 8.0 or later.
   */
  protected boolean _is80db()
  {
    if (_is80 == null)
    {
      VdbIDLSession sess = getSession();
      if (sess == null)
      {
        return false;
      }
      try
      {
        _is80 = new Boolean(sess.compareDatabaseProductVersionTo("8.0")>=0);
      }
      catch (VdbLostConnectionException vlce)
      {
          // If exception is thrown, assume a pre-8.0 database
        return false;
      }
      catch (VdbSQLException vse)
      {
          // If exception is thrown, assume a pre-8.0 database
        return false;
      }
    }
    return _is80.booleanValue();
  }

  /**
   * Returns null for the codes whose queries have no placeholder, and otherwise one value. For
   * example, if typeIndextoName yields VIEW, the bind is VIEW without the extra privileges and 4
   * with them.
   */
  protected String[] getBinds()
  {
    String[] args;
    if (m_typeID == 26  ||
        m_typeID == 28  ||
        m_typeID == 29  ||
        m_typeID == 30  ||
        m_typeID == 31  ||
        m_typeID == 32  ||
        m_typeID == 33  ||
        m_typeID == 13  ||
        m_typeID == 158 ||
        m_typeID == 164 )
    {
      args = null;
    }
    else if (getSession() != null && getSession().hasAdditionalDbappsPrivs() &&
             m_typeID == 1)
    {
      args = null;
    }
    else
    {
      // The type to bind is a number for sys.obj$, and its name for dba_objects.object_type.
      String szTypeID = VxxTypeConstants.typeIndextoName(m_typeID);
      // The same privilege test as the constructor, so the bind type matches the query it chose.
      if (getSession() != null && getSession().hasAdditionalDbappsPrivs())
        szTypeID = getSchemaObjectTypeID(szTypeID);
      args = new String[1];
      args[0] = szTypeID;
    }

    return args;
  }

  /**
   * Builds the child node for owner row i; the node kind depends on the type code.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent di, int i)
  {
    DTreeItem node=null;

      //need vxx type of sub object since child node need that so instantiate
      //tree properly
      String vxxType =VxxTypes.getViewByObjectType(VxxTypeConstants.typeIndextoVxxName(m_typeID));

      if( m_typeID == 164 )
      {
          // A resource whose container column reads false becomes a leaf. A row of docs and true
          // gives an expandable node for the path /docs.
          boolean isLeaf = 
                  getResultAt(i, 1).equals("false")?true:false;
            VttsOneXDBResourceSource source2 = 
                  new VttsOneXDBResourceSource( getTree(), 
                                              getSession(), 
                                              getResultAt(i),
                                              "/" + getResultAt(i) );
          VttsOneXDBResourceProxy proxy2 = 
                    new VttsOneXDBResourceProxy(getTree(), getResultAt(i),
                                                "/" + getResultAt(i), isLeaf);
            if(!isLeaf)
            {
                // VttsSchemaParentNode gives this node the ID docs.oracle_sysman_xdb_resources for
                // the row docs.
                node =  new VttsSchemaParentNode(source2, proxy2, "oracle_sysman_xdb_resources", 
                                     getSession(), getResultAt(i));
            }
            else
            {
                node =  new VtaEmTreeSQLChildNode(proxy2, 
                                    "oracle_sysman_xdb_resources", getSession()); 
            }
      }
      else if( m_typeID == 156 )
      {
        // For code 156, each owner gets a Java class folder whose ID is the schema name itself.
        String schemaName_ = getResultAt(i);
        VttsClassesDataSource javaClassesDataSource =
          new VttsClassesDataSource(getTree(), schemaName_, 
                                    getSession());

        VttsJavaClassProxy javaClassProxy =
         new VttsJavaClassProxy(getTree(), getSession(), schemaName_);

        node =  new VtaEmTreeSQLParentNode(javaClassesDataSource,
                                            javaClassProxy, 
      VxxTypes.getViewByObjectType("oracle_sysman_java_class"),
       getSession());
        ((VtaEmTreeSQLParentNode) node).setID(schemaName_);
      }
      else
      {
        // Every other code lists that owner's objects of the same type through VttsObjectsSource
        // and VttsObjectsProxy.
        VttsObjectsProxy proxy2 = new VttsObjectsProxy(getTree(), getResultAt(i), 
                                    m_typeID, 20, 
                                    null);
        VttsObjectsSource source2 = new VttsObjectsSource(getTree(), getSession(),
                                    getResultAt(i),m_typeID, 20, 
                                    null);

            node =  new VtaEmTreeSQLParentNode(source2, proxy2, vxxType, 
                                     getSession());
      }

    return node;

  }



  /**
   * For code 164, the second image marks non-container resources and the first marks containers,
   * in the order the constructor filled the list. Every other code uses the inherited data.
   */
  protected final Object internal_getData(int index)
  {
    Object data = null;
    Image img = null;
    Image imgs[] = getImageList();

    if ( m_typeID == 164 )
    {
      if(  getResultAt(index, 1).equals("false") )
      {
          img = imgs[1];
      }
      else
      {
          img = imgs[0];
      }
      data = new TreeItemData(getResultAt(index), img);

    }
    else
    {
      data = super.internal_getData(index);
    }
    return data;
  }

  /**
   * Converts an object type name to the numeric string stored in sys.obj$. For example, PACKAGE
   * BODY gives 11. A name not listed is returned unchanged, so the bind falls back to the name.
   */
  private String getSchemaObjectTypeID( String type )
  {
    String retVal; 

    if ( type.equals("NEXT OBJECT") )
    {
      retVal = "0";
    }
    else if ( type.equals("INDEX") )
    {
      retVal = "1";
    }
    else if ( type.equals("TABLE") )
    {
      retVal = "2";
    }
    else if ( type.equals("CLUSTER") )
    {
      retVal = "3";
    }
    else if ( type.equals("VIEW") )
    {
      retVal = "4";
    }
    else if ( type.equals("SYNONYM") )
    {
      retVal = "5";
    }
    else if ( type.equals("SEQUENCE") )
    {
      retVal = "6";
    }
    else if ( type.equals("PROCEDURE") )
    {
      retVal = "7";
    }
    else if ( type.equals("FUNCTION") )
    {
      retVal = "8";
    }
    else if ( type.equals("PACKAGE") )
    {
      retVal = "9";
    }
    else if ( type.equals("PACKAGE BODY") )
    {
      retVal = "11";
    }
    else if ( type.equals("TRIGGER") )
    {
      retVal = "12";
    }
    else if ( type.equals("TYPE") )
    {
      retVal = "13";
    }
    else if ( type.equals("TYPE BODY") )
    {
      retVal = "14";
    }
    else if ( type.equals("TABLE PARTITION") )
    {
      retVal = "19";
    }
    else if ( type.equals("INDEX PARTITION") )
    {
      retVal = "20";
    }
    else if ( type.equals("LIBRARY") )
    {
      retVal = "22";
    }
    else if ( type.equals("DIRECTORY") )
    {
      retVal = "23";
    }
    else if ( type.equals("SNAPSHOT") )
    {
      retVal = "42";
    }
    else if ( type.equals("JAVA CLASS") )
    {
      retVal = "30";
    }
    else if ( type.equals("JAVA SOURCE") )
    {
      retVal = "29";
    }
    else if ( type.equals("DIMENSION") )
    {
      retVal = "43";
    }
    else
    {
      retVal = type;
    }
    return retVal;
  }
}
