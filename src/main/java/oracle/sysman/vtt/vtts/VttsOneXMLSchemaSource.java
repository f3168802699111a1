/*
 * Builds a tree data source that lists the top-level element names of one XML schema, found by its
 * owner and schema URL in dba_xml_schemas. The constructor sets a single image and the SQL query.
 * Each result row then becomes a parent node. Its children come from a VttsXMLSchemaElementSource
 * and its behaviour from a VttsXMLSchemaElementProxy. Both get the same owner, URL, element name
 * and local flag.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * VttsOneXMLSchemaSource provide information about all XML schema elements for the specified xml schema.
 *
 */

public class VttsOneXMLSchemaSource extends VttSQLDataSource
{

  /**
   * Schema owner; it is matched against the owner column and passed on to every child source and
   * proxy.
   */
  private String m_schema;
  /**
   * Schema URL; it is matched against schema_Url and passed on to the children.
   */
  private String m_parent;
  /**
   * Passed unchanged to each child source and proxy.
   */
  private boolean m_isLocal;
  
  public VttsOneXMLSchemaSource( DataDrivenTree tree,
                    VdbIDLSession targetsess,
                    String schema, 
                    String parent,
                    boolean isLocal )
  {
      super( tree, targetsess );
      m_schema = schema; 
      m_parent = parent; 
      m_isLocal = isLocal;

      // All rows share one image, so the list has a single entry.
      ImageBundle ibundleVta = new ImageBundle(tree.getImageLoader(), "Vta");
      Image []images = new Image[1];
      images[0] = ibundleVta.getImage("2134");
      setImageList(images);

      StringBuffer buff = new StringBuffer( 512 );
      // The query extracts every top-level element node of the schema, turns the sequence into
      // rows with xmlsequence, and then reads each row's name attribute. Owner and URL are escaped
      // before they are embedded as literals.
      buff.append("SELECT c.extract('/element/@name', ").
          append("'xmlns=\"http://www.w3.org/2001/XMLSchema\"').getStringVal() ").
          append("FROM  table(xmlsequence((SELECT  s.schema.extract('//schema/element') from dba_xml_schemas s ").
          append("WHERE  s.schema_Url = '").append(escapeSQL(m_parent)).
          append("' and s.owner ='").append(escapeSQL(m_schema)).append("'))) c");
     
     setSQLQuery( buff.toString() );
  }

  // Doubles single quotes so a value can be embedded in a SQL string literal.
  private static String escapeSQL(String value)
  {
    // For example, O'Brien becomes O''Brien, so the quote stays inside the literal. A null value
    // is returned as null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Builds the node for result row i, whose single column is the element name.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent di, int i)
  {
    DTreeItem node = null;

    VttsXMLSchemaElementSource elementsMarkup = 
            new VttsXMLSchemaElementSource( getTree(), 
                                            getSession(),
                                            m_schema,
                                            m_parent,
                                            getResultAt(i), 
                                            20, 
                                            null,
                                            m_isLocal );

    VttsXMLSchemaElementProxy proxy = 
                   new VttsXMLSchemaElementProxy(getTree(), m_schema, m_parent,
                   getResultAt(i), m_isLocal );


   //child node for 'xml schema elements'
    node =  new VtaEmTreeSQLParentNode(elementsMarkup, proxy, 
                                       "oracle_sysman_xml_schema_element",
                                       getSession());

    
    ((VtaEmTreeSQLParentNode)node).setID(m_schema + "..." + m_parent + "..." + getResultAt(i));
    return node;
  }
}
