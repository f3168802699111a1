package oracle.sysman.vt.standby.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Base for request and response objects whose attributes are kept as name/value pairs in insertion
 * order.
 */
public abstract class StandbyXMLObject implements StandbyXMLOutInterface {
  private String objName;
  /**
   * Flat list of pairs: even index is the name, the next odd index is its value. Only addAttribute
   * appends, always two at a time, which XMLOut relies on.
   */
  private Vector attributes =new Vector();
  private StandbyXMLObject m_returnObject=null;

  public StandbyXMLObject( String objName) {
      this.objName=objName;
  }
  
  public StandbyXMLObject() {
  }

  public StandbyXMLObject(Element obj) {
      objName=obj.getNodeName();
      NamedNodeMap attributes=obj.getAttributes();
      if (attributes!=null) {
          // NamedNodeMap.item returns null past the last index, which ends the loop. An element
          // with no attributes adds nothing.
          Node attribute = attributes.item(0);
          for (int i=1;attribute!=null;i++) {
              this.addAttribute(attribute.getNodeName(),attribute.getNodeValue());
              attribute=attributes.item(i);
          }
      }
  }   
  /**
   * method to Internal Out which writes Object data as XML snippet.
   * @param doc Document root to which the current node data would be written.
   * @return Element  returns the written node.
   */
  public abstract Element XMLInternalOut(XMLDocument doc);

  /**
    * method to Out which writes Object data as XML snippet.
    * @param doc Document root to which the current node data would be written.
    * @return Element  returns the written node.
    */
  public Element XMLOut (XMLDocument doc) {
      // The element is created but not attached. The caller must append it to a parent or to the
      // document.
      Element obj=doc.createElement(objName);
      for(int i=0;i<attributes.size();i=i+2) {
      obj.setAttribute((String)attributes.elementAt(i),(String)attributes.elementAt(i+1));
     }
     return obj;
  }

  /** 
   * Stringfy the Object to string format
   *
   * @return String String representation of the object
   */
  public String toString() {
    XMLDocument doc = new XMLDocument();
    doc.appendChild(XMLOut(doc));
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
       doc.print(baos);
    } 
    catch (IOException e) {
       VxxtTRACE.out("Error: mhSendXML: conversion XML message: "+e);  
       // Returns null rather than partial text when printing fails.
       return null;
    }
    return baos.toString();
  }

  public String getName() {
    return objName;
  }
  public void setName(String newName) {
    objName = newName;
  }
  public void addAttribute(String attribute,String value) {
    attributes.addElement(attribute);
    attributes.addElement(value);
  }
}
