/*
 * Parses XML replies from the standby server, from a byte array or from a file under
 * sysman/config, and keeps the outcome in fields the caller reads afterwards. Both parse entry
 * points load a DOM tree into m_doc and hand it to parseDoc, which dispatches on the root element
 * name. RESULT updates the flags and error text, VALUE fills the value string, and the other known
 * roots are wrapped in a VboStandbyXMLDoc subclass stored in m_XMLDoc. writeFile prints m_doc, or
 * a tree built from m_XMLDoc, back to the same directory.
 */
package oracle.sysman.vt.standby.xml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;



public class StandbyXMLReader {
  /**
   * Holds the last parsed tree; writeFile prints it as is when set, so a reader that has parsed a
   * file writes that parsed tree rather than m_XMLDoc.
   */
  XMLDocument m_doc=null;
  String m_docType;
  String m_strXMLValue;
  String m_strErrorText;
  /**
   * Typed wrapper set by parseDoc for DRC, SITE, RESOURCE, TABLE, RESOURCE_TMPL, RESOURCE_TMPLS
   * and CHILDREN roots, or supplied by the constructor for writing.
   */
  VboStandbyXMLDoc m_XMLDoc = null;
  boolean m_bIsError=false;;
  boolean m_bIsWarning=false;;
  /**
   * Error number from the last FAILURE or WARNING element whose error_num parsed as an integer; it
   * becomes the code of the exception thrown for FAILURE.
   */
  private int errorNum = 0;
  
  public StandbyXMLReader() {
    m_bIsWarning = false;
    m_bIsError = false;
    errorNum = 0;
  }
  public StandbyXMLReader(VboStandbyXMLDoc doc) {
    m_XMLDoc = doc;
    m_bIsWarning = false;
    m_bIsError = false;
    errorNum = 0;
  }
  /**
   * Resets only the two flags; the error text, value string and errorNum keep their previous
   * contents.
   */
  public void clearPrevErrors() {
      m_bIsWarning = false;
    m_bIsError = false;
  }
  public boolean IsError(){
    return m_bIsError;
  }
  public boolean IsWarning(){
      return m_bIsWarning;
  }
  public void setWarning(boolean warning) {
    m_bIsWarning = warning;
  }
  public void setError(boolean error){
      m_bIsError=error;
  }
  public void setValueErrorText(String text) {
    m_strErrorText = text;
  }
  
  public String getSeverity() {
     // The warning flag is checked first, so when both flags are set the result is WARNING, not
     // FAILURE.
     if (m_bIsWarning) return "WARNING";
     if (m_bIsError) return "FAILURE";
     return "SUCCESS";
  }
  public VboStandbyXMLDoc getXMLDoc() {
    return m_XMLDoc;
  }
  public String getValue(){
      return m_strXMLValue;
  }
  
  public String getValueErrorText() {
      return m_strErrorText;
  }
  
  public void parseDocFromByteArray(byte b[]) throws VxxStandbyException, 
                                                 XMLParseException, SAXException {
      // The old wrapper is dropped before parsing, so after a RESULT or VALUE reply getXMLDoc
      // returns null.
      m_XMLDoc = null;
      DOMParser parser= new DOMParser();
  
      try {
          ByteArrayInputStream testinput=new ByteArrayInputStream(b);
          VxxtTRACE.out("StandbyXMLReader:parseDocFromByteArray: Parsing XML string\n"+new String(b));
          parser.parse(testinput);
          m_doc=parser.getDocument();
          VxxtTRACE.out("StandbyXMLReader:parseDocFromByteArray: Done parsing XML\n");
          parseDoc();
      }
      catch (IOException ex) {
         VxxtTRACE.out("StandbyXMLReader:parseDocFromByteArray: IOException");
         // I/O failures are wrapped as VxxStandbyException with code 0, while parse errors
         // propagate as XMLParseException or SAXException.
         throw new VxxStandbyException (0, ex.getMessage (), new String[0]);
      }
  }
  
  public void parseDocFromFile(String file)throws  VxxStandbyException, 
                                   FileNotFoundException, 
                                   XMLParseException, 
                                   SAXException {
      // Resolves the bare name to ORACLE_HOME/sysman/config/<name>.xml; a missing ORACLE_HOME
      // property throws OracleHomeMissingException before any file is opened.
      String xmlFile = buildXMLFileName(file);
      VxxtTRACE.out("StandbyXMLReader:parseDocFromFile: Reading XML file "+xmlFile);
      FileInputStream inStream = null;
  
      DOMParser parser= new DOMParser();
      
      try {
          // A missing file raises FileNotFoundException here, inside the try, so the handler below
          // wraps it into VxxStandbyException.
          inStream = new FileInputStream(xmlFile);
          parser.parse(inStream);
          m_doc=parser.getDocument();
          parseDoc();
      }
      catch (IOException ex) {
         throw new VxxStandbyException (0, ex.getMessage (), new String[0]);
      }
      finally {
          // The stream is closed on every path, and a failure while closing is ignored so it
          // cannot replace the parse outcome.
          if (inStream != null) {
              try {
                  inStream.close();
              } catch (IOException ex) {
              }
          }
      }
   }
  
      
  
  private void parseDoc() throws VxxStandbyException {
      // Searches for the first element node; since getDocumentElement yields an element or null, a
      // document without a root element ends with firstChild null and an Invalid document
      // exception.
      Node firstChild = m_doc.getDocumentElement();
  
      while (firstChild != null) {
          short nodeType = firstChild.getNodeType();
          if (nodeType==Node.ELEMENT_NODE) {
              break;
          }  
          firstChild = firstChild.getNextSibling();
      }
      if (firstChild == null ) {
            VxxtTRACE.out("StandbyXMLReader:parseDoc: Null doc...");
            throw new VxxStandbyException (0, "Invalid document", new String[0]);
        }
  
      String docType= firstChild.getNodeName();
   
      VxxtTRACE.out("StandbyXMLReader:parseDoc: Document type: "+docType);       
      // Resets the value and the error flag before dispatch; the warning flag is left as it was,
      // so a warning from an earlier parse stays visible unless clearPrevErrors runs first.
      m_strXMLValue = "";
      m_bIsError = false;
      if (docType.equals("RESULT")){
        parseResultDoc((Element)firstChild);
      } else if (docType.equals("VALUE")) {
              parseValueDoc((Element)firstChild);
      } else if (docType.equals("DRC")) {
              m_XMLDoc = new VboConfigXMLDoc((Element)firstChild);
      } else if (docType.equals("SITE")) {
              m_XMLDoc = new VboSiteXMLDoc((Element)firstChild);
      } else if (docType.equals("RESOURCE")) {
              m_XMLDoc = new VboResourceXMLDoc((Element)firstChild);
      } else if (docType.equals("TABLE")) {
              m_XMLDoc = new VboTableXMLDoc((Element)firstChild);
      } else if (docType.equals("RESOURCE_TMPLS")) {
              m_XMLDoc = new VboResourceTemplateXMLDoc((Element)firstChild);
      } else if(docType.equals("RESOURCE_TMPL")) {
              m_XMLDoc = new VboResourceTemplateXMLDoc((Element)firstChild);
      } else if(docType.equals("CHILDREN")) {
              m_XMLDoc = new VboDependencyXMLDoc((Element)firstChild);
      }      
      else {
          // Any other root name is rejected with code 0.
          throw new VxxStandbyException (0, "Invalid document type ", new String[0]);
      }
      
  }
  private String buildXMLFileName(String file) {  
      String oracleHome = System.getProperty("ORACLE_HOME");
  
      if (oracleHome == null){
          throw new OracleHomeMissingException();
      }
  
      // The separator is added only when missing, so with a Unix separator both /opt/oh and
      // /opt/oh/ give /opt/oh/sysman/config/Test.xml for the name Test; ORACLE_HOME is read as a
      // Java system property, not an environment variable.
      if (!oracleHome.endsWith(File.separator)) {
          oracleHome += File.separator;
      }
      oracleHome += "sysman" +File.separator;
      oracleHome += "config" +File.separator;
      return oracleHome+file+".xml";
 }


  
  public void writeFile(String file) {
      // Without a parsed tree, one is built from the wrapper via buildDoc and kept in m_doc, so
      // later calls reuse it; with neither, nothing is written.
      if(m_doc == null) {
          if (m_XMLDoc != null) {
              m_doc = new XMLDocument();
              m_doc.appendChild(m_XMLDoc.buildDoc(m_doc));
          } else {
              VxxtTRACE.out("StandbyXMLReader:writeFile: no XML doc");
              return;
          }
       }                         
      String xmlFile = buildXMLFileName(file);
      VxxtTRACE.out("StandbyXMLReader:writeFile: Writing XML file "+xmlFile);
      FileOutputStream outStream = null;
      try {
          outStream = new FileOutputStream(xmlFile);
          try {
              // A print failure only goes to standard error and the stream is still closed; open
              // and close failures go to the trace, so no exception leaves this method.
              m_doc.print (outStream);
            
          } catch (IOException ex) {
              ex.printStackTrace ();
          }

          outStream.close();
      } catch(IOException e) {
          VxxtTRACE.out("StandbyXMLReader:writeFile: IOException");
          VxxtTRACE.out(e.getMessage());
      }
  }
  
  public void parseValueDoc(Element docroot) {
      NamedNodeMap attributes=docroot.getAttributes();
      String property_name;
      if (attributes!=null) {
          // Missing attributes come back as empty strings from getNamedItem, so a VALUE element
          // without a value attribute leaves m_strXMLValue empty.
          property_name = getNamedItem("property_name",attributes);
          m_strXMLValue = getNamedItem("value",attributes);
      }
  }
  
  public void parseResultDoc(Element docroot) throws VxxStandbyException {
      String message;
      // First finds the MESSAGE element among the RESULT children, skipping text nodes and other
      // elements; without one the flags stay as parseDoc left them.
      Node firstChild = docroot.getFirstChild();
      while (firstChild != null) {
          short nodeType = firstChild.getNodeType ();
          if (nodeType==Node.ELEMENT_NODE) {
              message = firstChild.getNodeName();
              if (message.equals("MESSAGE")) {
              break;
          }
      }  
      firstChild = firstChild.getNextSibling();
   }
   // no MESSAGE element: nothing to report
   if (firstChild == null) {
      return;
   }

   // Then scans the MESSAGE children; m_strXMLValue takes each element name seen, so it ends as
   // the outcome name, e.g. SUCCESS.
   Node childNode = firstChild.getFirstChild();
   while (childNode != null) {
      short childNodetype = childNode.getNodeType();
      if (childNodetype == Node.ELEMENT_NODE) {
          String object_info = childNode.getNodeName();
          m_strXMLValue = object_info;
          if (object_info.equals("SUCCESS")) {
            m_bIsError = false;
            m_bIsWarning = false;
            break;
          } else if (object_info.equals("WARNING")) {
            // A warning sets the flag, records the joined error text and returns normally, leaving
            // m_bIsError as parseDoc reset it.
            m_bIsWarning = true;
            // parseError receives the MESSAGE element, not this child, and gathers text from all
            // FAILURE and WARNING children under it.
            StringBuffer error_info = parseError((Element)firstChild);
            VxxtTRACE.out("StandbyXMLReader:parseResultDoc: found warning: " + error_info);
            m_strErrorText = error_info.toString();
            break;
          } else if (object_info.equals("FAILURE")) {
            // A failure sets the flag and the text, then throws with errorNum as the code, which
            // parseError has just updated when the reply carried a numeric error_num.
            m_bIsError = true;
            StringBuffer error_info = parseError((Element)firstChild);
            VxxtTRACE.out("StandbyXMLReader:parseResultDoc: found error: " + error_info);
            m_strErrorText = error_info.toString();
            throw new VxxStandbyException (errorNum, error_info.toString (), new String[0]);
          } // if object_info
      }//  if   
             
      childNode = childNode.getNextSibling();    
    } //while (childNode != null)
  }
  
  private StringBuffer parseError(Element docroot) {
        // Collects the text of every ERROR_TEXT child of each FAILURE or WARNING element under the
        // given node, trimming each text node and joining with newlines, so texts " a " and "b"
        // give a and b on two lines.
        Node currentNode = docroot.getFirstChild();
        StringBuffer errorInfo = new StringBuffer();
        while (currentNode != null) {
            String nodeName = currentNode.getNodeName();
            if (nodeName.equals("FAILURE") || nodeName.equals("WARNING")) {
                NamedNodeMap attributes = currentNode.getAttributes();
                if (attributes!=null) {
                    String en = getNamedItem("error_num",attributes);
                    // A missing error_num arrives as an empty string whose NumberFormatException
                    // is swallowed, leaving errorNum at its previous value; with several matching
                    // elements the last numeric one wins.
                    try {
                      this.errorNum = Integer.parseInt(en);
                    } catch(Exception ex) {
                    }
                }
                Node errorChildNode = currentNode.getFirstChild();
                while(errorChildNode != null) {
                      if(errorChildNode.getNodeName().equals("ERROR_TEXT"))
                      {
                        NodeList nodeList= errorChildNode.getChildNodes();
                        for(int i=0; i<nodeList.getLength(); i++) {
                            Node valueNode=nodeList.item(i);
                            if(valueNode.getNodeType()==Node.TEXT_NODE) {
                                String atext = valueNode.getNodeValue().trim();
                                if (errorInfo.length() > 0) {
                                  errorInfo.append("\n");
                                }
                                errorInfo.append(atext);
                            }
                        }
                    }
                    errorChildNode = errorChildNode.getNextSibling();
                }
            }
            currentNode = currentNode.getNextSibling();
        }
        return errorInfo;
  }
  private String getNamedItem(String name,NamedNodeMap namedNodeMap) {
    Node item=namedNodeMap.getNamedItem(name);
    String value;
    if (item!=null) {
        value=item.getNodeValue();
    } else {
        VxxtTRACE.out("StandbyXMLReader:getNamedItem: Item "+name+" not found");
        // Absent attributes map to the empty string after a trace line, so callers get "" rather
        // than null for a missing name.
        value="";
    }
    return value;
  }

}
