/*
 * Builds request documents for the standby site server, one static factory per request kind. Each
 * call creates a fresh XMLDocument whose root element names the request family (DO_CONTROL,
 * DO_MONITOR, DO_CONFIGURE_DRC or DO_CONFIGURE_SITE) and appends one command element below it.
 * That element carries the parameters as attributes or, for removal, as text. The methods share no
 * state, so calls may come in any order and each returned document is independent of the others.
 */
package oracle.sysman.vt.standby.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * This class constructs documents for all types of requests that will be sent to StandbySite Server
 *
 */
public class RequestXMLDoc {

  public static XMLDocument buildSingleRequest(String sequesttype, String sname, String eConfigName,
                                               String attrib, String value) {
    // Every element name and the single attribute come from the caller, giving three nested
    // levels; for example ("A", "B", "C", "name", "x") yields <A><B><C name="x"/></B></A>.
    Element root;
    Element command;
    Element configName;

    XMLDocument doc = new XMLDocument();
    root = doc.createElement(sequesttype);
    command = doc.createElement(sname);
    configName = doc.createElement(eConfigName);

    doc.appendChild(root);
    root.appendChild(command);
    command.appendChild(configName);
    configName.setAttribute(attrib, value);

    return doc;
  }

  /**
   * Build a request document to get the status of an object
   **/
  public static XMLDocument buildStatusRequest (String name) {
	    Element root;
	    Element command;

	    // Produces the same DO_CONTROL/DO_COMMAND tree as buildGetStatusRequest below, with type
	    // fixed to GetStatus and the caller's name as object_id.
	    XMLDocument doc = new XMLDocument ();
	    root = doc.createElement ("DO_CONTROL");
	    command = doc.createElement ("DO_COMMAND");
	    command.setAttribute ("type", "GetStatus");
	    command.setAttribute ("object_id", name);

	    doc.appendChild (root);
	    root.appendChild (command);
	    return doc;
  }

  /**
   * Build a request document to get the status of an object
   **/
  public static XMLDocument buildGetStatusRequest (String name) {
    Element root;
    Element command;

    // Equivalent to buildDoCommandRequest("GetStatus", name); both status builders yield an
    // identical tree.
    XMLDocument doc = new XMLDocument ();
    root = doc.createElement ("DO_CONTROL");
    command = doc.createElement ("DO_COMMAND");
    command.setAttribute ("type", "GetStatus");
    command.setAttribute ("object_id", name);

    doc.appendChild (root);
    root.appendChild (command);
    return doc;
  }

  /**
   * Build a request document to set the state of an object
   **/
  public static XMLDocument buildSetStateRequest (String sName, String sState) {
    Element root;
    Element command;
    String commandType;

    XMLDocument doc = new XMLDocument();
    root = doc.createElement ("DO_CONTROL");
    command = doc.createElement ("DO_COMMAND");
    // Only the word OFFLINE, in any case, selects GoOffline; any other state, such as "STANDBY" or
    // "online", selects GoOnline, while intended_state still carries the caller's text unchanged.
    // A null state throws NullPointerException here.
    if (sState.equalsIgnoreCase("OFFLINE")) {
      commandType = "GoOffline";
    } else {
      commandType = "GoOnline";
    }
    command.setAttribute("type", commandType);
    command.setAttribute ("object_id", sName);
    command.setAttribute ("intended_state", sState);
    // The args attribute is always written, with an empty value.
    command.setAttribute("args", "");

    doc.appendChild(root);
    root.appendChild(command);

    return doc;
  }
    // set monitoring interval
    public static XMLDocument buildSetIntervalRequest(String sName, String sLengthUnits,
                                                    String sLength) {
    Element root;
    Element command;
    XMLDocument doc = new XMLDocument();
    root = doc.createElement ("DO_MONITOR");
    command = doc.createElement ("INTERVAL");
   command.setAttribute ("object_id", sName);
   command.setAttribute ("length", sLength);
   // Only the units are lower-cased and the length goes out verbatim, so ("SECONDS", "30") gives
   // length="30" length_units="seconds"; a null unit string throws NullPointerException.
   command.setAttribute ("length_units", sLengthUnits.toLowerCase());
    doc.appendChild(root);
    root.appendChild(command);
    return doc;

  }

   // Build XML request for Verify
    public static XMLDocument buildVerifyRequest (String sSiteName) {
    Element root;
    Element command;
    XMLDocument doc = new XMLDocument ();
    root = doc.createElement ("DO_MONITOR");
    command = doc.createElement ("VERIFY");
    command.setAttribute ("object_id", sSiteName);
    // The verification level is fixed at minor; no parameter changes it.
    command.setAttribute ("level", "minor");
    doc.appendChild (root);
    root.appendChild (command);

    return doc;
  }

   // Build XML Request for getting DRC
   public static XMLDocument buildDRCRequest(String drcId)
   {
        Element result_tmpts;
         Element getdrc;

         XMLDocument doc= new XMLDocument();
         // The result is a bare GET_DRC element under DO_CONFIGURE_DRC, with no attributes or
         // text.
         result_tmpts = doc.createElement("DO_CONFIGURE_DRC");
         getdrc = doc.createElement("GET_DRC");
         doc.appendChild(result_tmpts);
         result_tmpts.appendChild(getdrc);
         return doc;
   }

   // Build XML Request for remove DRC
   public static XMLDocument buildDRCRemoveRequest(String drcId)
   {
         Element result_tmpts;
         Element removedrc;
         Text nodeValue;

         XMLDocument doc= new XMLDocument();
         result_tmpts = doc.createElement("DO_CONFIGURE_DRC");
         removedrc = doc.createElement("REMOVE_DRC");
         doc.appendChild(result_tmpts);
         // Unlike the other builders, the DRC id travels as the text content of REMOVE_DRC, e.g.
         // <REMOVE_DRC>drc1</REMOVE_DRC>, not as an attribute.
         nodeValue = doc.createTextNode(drcId);
         result_tmpts.appendChild(removedrc);
         removedrc.appendChild(nodeValue);
         return doc;
   }
   // Build XML request for Get Property value
    public static XMLDocument buildPropertyRequest(String sPropName, String sName) {
    Element root;
    Element command;
    XMLDocument doc = new XMLDocument ();
    root = doc.createElement ("DO_MONITOR");
    command = doc.createElement ("PROPERTY");
    // The property name and the owning object's id both go on the single PROPERTY element under
    // DO_MONITOR.
    command.setAttribute ("name",sPropName);
    command.setAttribute ("object_id",sName);
    doc.appendChild (root);
    root.appendChild (command);

    return doc;
  }
    // build command request
   public static XMLDocument buildDoCommandRequest(String commandType, String eConfigName){

    Element root;
    Element command;
    XMLDocument doc = new XMLDocument ();
    root = doc.createElement ("DO_CONTROL");
    command = doc.createElement ("DO_COMMAND");
    // commandType is written verbatim, so this general form covers the fixed-type DO_COMMAND
    // builders above; passing GetStatus reproduces the status request exactly.
    command.setAttribute ("type", commandType);
    command.setAttribute ("object_id", eConfigName);
    doc.appendChild (root);
    root.appendChild (command);
    return doc;
   }


    // build GetSite  XML request
    public static XMLDocument buildGetSiteRequest(String siteId){
    Element root;
    Element command;
    XMLDocument doc = new XMLDocument ();
    root = doc.createElement ("DO_CONFIGURE_SITE");
    command = doc.createElement ("GET_SITE");
    // Site lookups use the site_id attribute, while resource lookups below use res_id under the
    // same DO_CONFIGURE_SITE root.
    command.setAttribute ("site_id", siteId);
    doc.appendChild (root);
    root.appendChild (command);
    return doc;
   }
    // build getResource XML request
    public static XMLDocument buildGetResourceRequest(String resourceId){
    Element root;
    Element command;
    XMLDocument doc = new XMLDocument ();
    root = doc.createElement ("DO_CONFIGURE_SITE");
    command = doc.createElement ("GET_RESOURCE");
    command.setAttribute ("res_id", resourceId);
    doc.appendChild (root);
    root.appendChild (command);
    return doc;
   }
}
