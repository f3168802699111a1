/*
 * Lists every Streams object of one kind as children in the tree. The constructor uses the type id
 * to pick a query that returns only names and the icon to show. internal_createItem then wraps
 * each result row in a node that pairs an empty child source with a proxy for that single object,
 * so these nodes cannot be expanded further.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttlStreamObjectsSource extends VttSQLDataSource {

  private int m_typeID;
  private Boolean _is80 = null; //check if this is 80

  public VttlStreamObjectsSource(DataDrivenTree parentTree, VdbIDLSession pSession, int typeID) {
    super(parentTree, pSession);

    m_typeID = typeID;

    ImageBundle imagebundle = new ImageBundle(parentTree.getImageLoader(), "Vtl");

    // For an id other than 161, 162 or 163, neither a query nor an image list is set.
    if (m_typeID == 161){
      setSQLQuery("SELECT capture_name FROM dba_capture order by 1");
      setImageList(new Image[] { imagebundle.getImage("3131")}); // stream capture
    } else if (m_typeID == 163){
      setSQLQuery("SELECT apply_name FROM dba_apply order by 1");
      setImageList(new Image[] {imagebundle.getImage("3133")}); // stream apply
    } else if (m_typeID == 162){
      setSQLQuery("SELECT propagation_name FROM dba_propagation order by 1");
      setImageList(new Image[] {imagebundle.getImage("3132")}); // stream propagation
    }
  }

  /**
   * None of the three queries has bind variables, so there is nothing to bind.
   */
  protected String[] getBinds() {
    return null;
  }

  /**
   * index selects a row of the query result, and getResultAt(index) supplies the object's name to
   * its proxy. Any id other than 161 or 163 falls into the propagation branch here, even though
   * the constructor sets nothing for such an id.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parentNode, int index)
  {
    String nodeType = null;
    VttlOneStreamObjectProxy dbOb = null;
    EmptyDataSource srcob = null;
    if (m_typeID == 161)
    {
      srcob = new EmptyDataSource(getTree());
      dbOb = new VttlOneStreamObjectProxy(getTree(), getResultAt(index),
                                     161,null,20);

      nodeType = "oracle_sysman_stream_capture";
    }
    else if(m_typeID == 163)
    {
      srcob = new EmptyDataSource(getTree());
      dbOb = new VttlOneStreamObjectProxy(getTree(), getResultAt(index),
                                     163,null,20);

      nodeType = "oracle_sysman_stream_apply";
    }
    else
    {
      srcob = new EmptyDataSource(getTree());
      dbOb = new VttlOneStreamObjectProxy(getTree(), getResultAt(index),
                                     162,null,20);

      nodeType = "oracle_sysman_stream_propagate";
    }

    // The EmptyDataSource passed as the child source is what gives each object node no children.
    VtaEmTreeSQLParentNode node= new VtaEmTreeSQLParentNode(srcob, dbOb,
                                                             nodeType, getSession());

    return node;
  }

}
