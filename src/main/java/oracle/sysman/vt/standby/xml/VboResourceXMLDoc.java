/*
 * Converts a standby resource between a VboResourceInfo value object and XML, in both directions.
 * The Element constructor fills a fresh info object with empty strings. It then calls
 * convertElementToInfo, which walks the element's children: valid states, threaded properties, and
 * a property list whose VALUE entries are split into monitorable rows and a name-to-value table.
 * That table is shared with getNamedItem, which falls back to it for attributes absent from the
 * element and consumes each entry it uses. The build methods go the other way, appending
 * DO_CONFIGURE_SITE requests to a caller's document from the info object and from the property
 * vector given to setProperties.
 */
package oracle.sysman.vt.standby.xml;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VboResourceXMLDoc extends VboStandbyXMLDoc
{
    /**
     * Source element; set only by the Element constructor and null when the object is built from
     * an info object.
     */
    Element m_element;
    VboResourceInfo m_resourceInfo;
    Vector children;

    boolean bError = false;

    /**
     * VboPropertyInfo entries supplied through setProperties; while this is null the edit and
     * update builders emit no EDIT_PROPERTY_LIST.
     */
    Vector m_configProperties = null;
    /**
     * One String array of MON_COLS entries per PROPERTY_LIST VALUE whose property_type is monitor,
     * holding name, value, type and an empty description.
     */
    Vector m_monitorableProperties = new Vector();
    /**
     * Non-monitor property values keyed by name, where a repeated name keeps the last value.
     * getNamedItem removes an entry when it uses it as a fallback attribute, so whatever remains
     * after parsing is what no attribute lookup claimed.
     */
    Hashtable m_standbyProperties = new Hashtable();
    /**
     * Column count of the monitorable table, matching the four fields of each stored row.
     */
    static final int MON_COLS = 4;

    public VboResourceXMLDoc(VboResourceInfo resourceInfo)
    {
        super("RESOURCE");
        m_resourceInfo = resourceInfo;
    }
    public VboResourceXMLDoc(Element n)
    {
        super(n);
        m_element = n;
        m_resourceInfo = new VboResourceInfo();
        // Blanking every field first means any attribute missing from the XML reads as an empty
        // string rather than null.
        initResource(m_resourceInfo);
        convertElementToInfo();
    }
    
    public VboResourceInfo getVboObject()
    {
        return m_resourceInfo;
    }

    /**
     * Packages the monitorable rows as a table named XMLNONSTANDARDMONITORABLEDATA with four
     * string columns. Each row is the array stored during parsing, assigned by reference over the
     * preallocated row, so two monitor properties give rows 0 and 1 with columns name, value,
     * valuetype and description.
     */
    public VboTableInfo getMonitorableProperties()
    {
        VboTableInfo vboTabInfo = new VboTableInfo();
        vboTabInfo.name = "XMLNONSTANDARDMONITORABLEDATA";

        // set the rows
        int nrows = m_monitorableProperties.size();
        // An empty vector yields a zero-length row array rather than null.
        if (nrows == 0)
        {
            vboTabInfo.rows = new String[0][0];
        }
        else
        {
            vboTabInfo.rows = new String[nrows][MON_COLS];
        }
        for (int i = 0; i < nrows; i++)
        {
            vboTabInfo.rows[i] = (String[]) m_monitorableProperties.elementAt(i);

        }
        // now set up the columns.
        vboTabInfo.columns = new VboColumnInfo[MON_COLS];

        for (int i = 0; i < MON_COLS; i++)
        {
            vboTabInfo.columns[i] = new VboColumnInfo();
            switch (i)
            {
            case 0:
                vboTabInfo.columns[i].name = "name";
                break;
            case 1:
                vboTabInfo.columns[i].name = "value";
                break;
            case 2:
                vboTabInfo.columns[i].name = "valuetype";
                break;
            case 3:
                vboTabInfo.columns[i].name = "description";
                break;
            }

            vboTabInfo.columns[i].type = "string";
            vboTabInfo.columns[i].max_length = "0";
        }

        return vboTabInfo;
    }

    public void setProperties(Vector props)
    {
        m_configProperties = props;
    }
    /**
     * Sets each string field of resInfo to empty and states to a zero-length array, so later reads
     * never meet null.
     */
    public static void initResource(VboResourceInfo resInfo)
    {
        resInfo.name = "";
        resInfo.intended_state = "";
        resInfo.default_state = "";
        resInfo.primary_default_state = "";
        resInfo.standby_default_state = "";
        resInfo.enabled = "";
        resInfo.status = "";
        resInfo.id = "";
        resInfo.parent_id = "";
        resInfo.error_text = "";
        resInfo.error_num = "";
        resInfo.manager_type = "";
        resInfo.manager_entry_type = "";
        resInfo.manager_entry = "";
        resInfo.manager_schema = "";
        resInfo.states = new String[0];
    }

    /**
     * Walks the direct child elements. The resource's own attributes are then read from nmm once,
     * after every child element.
     */
    private void convertElementToInfo()
    {
        // Attributes are captured here but read only after the loop, so PROPERTY_LIST values are
        // already in m_standbyProperties when getNamedItem needs them as fallbacks, for example
        // MANAGER_ENTRY given as a property rather than an attribute.
        NamedNodeMap nmm = m_element.getAttributes();
        Node n = m_element.getFirstChild();

        while (n != null)
        {
            // Text, comment and other non-element children are skipped; n must still be advanced
            // before continuing or the loop never ends.
            if (n.getNodeType() != Node.ELEMENT_NODE)
            {
                n = n.getNextSibling();
                continue;
            }
            String name = n.getNodeName();
            Element e = (Element) n;
            if (name.equals("VALID_STATES"))
            {
                Element statesNode = (Element) n;
                // The state list is parsed by the template document class's shared helper.
                m_resourceInfo.states = VboResourceTemplateXMLDoc.buildStateList(statesNode);
            }
            // The parent_state attribute, matched case-insensitively, picks the target: PRIMARY
            // and STANDBY set their default-state fields, ONLINE sets intended_state and
            // default_state, and any other value is ignored.
            if (name.equals("THREADED_PROPERTIES"))
            {
                NamedNodeMap atm = e.getAttributes();
                if (atm != null && atm.getLength() > 0)
                {
                    String parentState = getNamedItem("parent_state", atm);
                    String intended = getNamedItem("intended_state", atm);
                    if (parentState.equalsIgnoreCase("PRIMARY"))
                    {
                        m_resourceInfo.primary_default_state = intended;
                    }
                    else if (parentState.equalsIgnoreCase("STANDBY"))
                    {
                        m_resourceInfo.standby_default_state = intended;
                    }
                    else if (parentState.equalsIgnoreCase("ONLINE"))
                    {
                        m_resourceInfo.intended_state = intended;
                        m_resourceInfo.default_state = getNamedItem("default_state",atm);
                    }
                }
            }
            if (name.equals("PROPERTY_LIST"))
            {
                // getElementsByTagName searches all descendants, so VALUE elements at any depth
                // under the list are collected.
                NodeList nl = e.getElementsByTagName("VALUE");
                int nprops = nl.getLength();
                VxxtTRACE.out("VboResourceXMLDoc: found " + nprops + " properties");
                for (int i = 0; i < nprops; i++)
                {
                    Node on = nl.item(i);
                    if(on.getNodeType() != Node.ELEMENT_NODE)
                    {
                        continue;
                    }
                    Element pe = (Element) on;
                    NamedNodeMap atm = pe.getAttributes();
                    if (atm == null || atm.getLength() == 0)
                    {
                        continue;
                    }
                    String pname = getNamedItem("name", atm);
                    String pvalue = getNamedItem("value", atm);
                    String ptype = getNamedItem("property_type", atm);
                    // A missing property_type reads as empty, so such a property goes to the
                    // standby table; only monitor, in any case, becomes a monitorable row.
                    if(ptype.equalsIgnoreCase("monitor"))
                    {
                        String ss[] = {pname, pvalue,ptype, ""};                        
                        m_monitorableProperties.addElement(ss);
                    }
                    else
                    {
                        m_standbyProperties.put(pname, pvalue);
                    }
                    
                }
            }
                
            n = n.getNextSibling();
        }
        // These lookups may consume matching entries from m_standbyProperties when the element
        // lacks the attribute.
        m_resourceInfo.name = getNamedItem("name", nmm);
        m_resourceInfo.id = getNamedItem("res_id", nmm);
        m_resourceInfo.manager_type = getNamedItem("manager_type", nmm);
        m_resourceInfo.enabled = getNamedItem("ENABLED", nmm);
        // Manager entry details are read only for generic managers; otherwise they stay empty from
        // initResource.
        if (m_resourceInfo.manager_type.equals("generic"))
        {
            m_resourceInfo.manager_entry_type = getNamedItem("MANAGER_ENTRY_TYPE", nmm);
            m_resourceInfo.manager_entry = getNamedItem("MANAGER_ENTRY", nmm);
            m_resourceInfo.manager_schema = getNamedItem("MANAGER_SCHEMA", nmm);
        }
        // Traces the properties that no attribute lookup consumed.
        if(!m_standbyProperties.isEmpty())
        {
            VxxtTRACE.out("VboResourceXMLDoc:: standby properties is not empty...");
            Enumeration e1 = m_standbyProperties.keys();
            while(e1.hasMoreElements())
            {
                String key = (String)e1.nextElement();
                String value = (String)m_standbyProperties.get(key);
                VxxtTRACE.out("\tItem : " + key + "=" + value);
            }
        }

    }
    /**
     * Builds DO_CONFIGURE_SITE, ADD and SITE_RESOURCE, holding SITE_ID and this RESOURCE. The
     * RESOURCE carries the template id and two THREADED_PROPERTIES: PRIMARY with a fixed default
     * state, and STANDBY with the resource's default_state. Returns the RESOURCE element, not the
     * root. doc must not already have a document element, since DOM allows only one.
     */
    public Element buildAddDBResourceRequest(XMLDocument doc, String siteId)
    {
        // DO_CONFIGURE_SITE
        Element nDoConfigureSite = doc.createElement("DO_CONFIGURE_SITE");
        // ADD
        Element nAdd = doc.createElement("ADD");
        // SITE_RESOURCE
        Element nSiteResource = doc.createElement("SITE_RESOURCE");
        // SITE_ID
        Element nSiteId = doc.createElement("SITE_ID");
        nSiteId.setAttribute("site_id", siteId);
        // RESOURCE_TMPL_ID
        Element nResourceTempId = doc.createElement("RESOURCE_TMPL_ID");
        nResourceTempId.setAttribute("res_tmpl_id", "256");
        
        Element nProps = doc.createElement("THREADED_PROPERTIES");
        Element nDProps = doc.createElement("THREADED_PROPERTIES");
        
        // RESOURCE
        addAttribute("name", m_resourceInfo.name);
        addAttribute("parent_id", siteId);
        
        // The name and parent_id attributes are recorded before this call so the RESOURCE element
        // built here includes them.
        Element nResource = super.XMLOut(doc);
        doc.appendChild(nDoConfigureSite);
        nDoConfigureSite.appendChild(nAdd);
        nAdd.appendChild(nSiteResource);
        nSiteResource.appendChild(nSiteId);
        nSiteResource.appendChild(nResource);
        nResource.appendChild(nResourceTempId);
        nProps.setAttribute("parent_state", "PRIMARY");
        nProps.setAttribute("default_state", "READ-WRITE-XPTON");
        nResource.appendChild(nProps);
        // default properties
        nDProps.setAttribute("parent_state", "STANDBY");
        nDProps.setAttribute("default_state", m_resourceInfo.default_state);
        nResource.appendChild(nDProps);
        return nResource;
    }
    
    /**
     * Builds an EDIT request that renames the resource identified by resModel.id to this object's
     * current name, and returns the DO_CONFIGURE_SITE root.
     */
    public Element buildEditResourceNameRequest(XMLDocument doc, 
            VboResourceInfo resModel,  String siteId)
    {
        //DO_CONFIGURE_SITE
        Element nDoConfigureSite = doc.createElement("DO_CONFIGURE_SITE");
        //EDIT
        Element nEdit = doc.createElement("EDIT"); 
        // RESOURCE_ID 
        Element nResourceID = doc.createElement("RESOURCE_ID");
        nResourceID.setAttribute("res_id", resModel.id);
        // EDIT_RESOURCE
        Element nEditResource = doc.createElement("EDIT_RESOURCE");
        nEditResource.setAttribute("name", m_resourceInfo.name);
        doc.appendChild(nDoConfigureSite);
        nDoConfigureSite.appendChild(nEdit);
        nEdit.appendChild(nResourceID);
        nEdit.appendChild(nEditResource);
        return nDoConfigureSite;
    }
    
    /**
     * Builds an EDIT request for resModel.id listing each configured property as a VALUE name and
     * value pair. UpdateDest, in any case, is left out here because buildUpdateDestDocRequest
     * sends it with its own target resource id.
     */
    public Element buildEditResourcePropertiesRequest(XMLDocument doc,
            VboResourceInfo resModel,  String siteId)
    {
        //DO_CONFIGURE_SITE
        Element nDoConfigureSite = doc.createElement("DO_CONFIGURE_SITE");
        //EDIT
        Element nEdit = doc.createElement("EDIT"); 
        // RESOURCE_ID 
        Element nResourceID = doc.createElement("RESOURCE_ID");
        nResourceID.setAttribute("res_id", resModel.id);
        doc.appendChild(nDoConfigureSite);
        nDoConfigureSite.appendChild(nEdit);
        nEdit.appendChild(nResourceID);
        if(m_configProperties !=null)
        {
            // EDIT_PROPERTY_LIST
            Element nEditProps = doc.createElement("EDIT_PROPERTY_LIST");
            nEdit.appendChild(nEditProps);
            // each will be a :
            // VALUE
            for(int i=0; i< m_configProperties.size(); i++)
            {
                VboPropertyInfo prop = (VboPropertyInfo)m_configProperties.elementAt(i);
                if(prop.name.equalsIgnoreCase("UpdateDest"))
                {
                    continue;
                }
                Element nValue = doc.createElement("VALUE");
                nValue.setAttribute("name", prop.name);
                nValue.setAttribute("value", prop.value);
                nEditProps.appendChild(nValue);
            }
        }
        return nDoConfigureSite;
    }
    
    /**
     * Builds an EDIT request carrying only the UpdateDest property, with destModel as its value
     * and the property's own value as the RESOURCE_ID res_id. Returns true only when an UpdateDest
     * entry was found; otherwise the appended request has a RESOURCE_ID with no res_id.
     */
    public boolean buildUpdateDestDocRequest(XMLDocument doc,
            VboResourceInfo resModel, String destModel)
    {
        // the res_id is taken from the value of the UpdateDest property
        boolean bRet = false;
        //DO_CONFIGURE_SITE
        Element nDoConfigureSite = doc.createElement("DO_CONFIGURE_SITE");
        //EDIT
        Element nEdit = doc.createElement("EDIT");
        Element nResourceID = doc.createElement("RESOURCE_ID");
        doc.appendChild(nDoConfigureSite);
        nDoConfigureSite.appendChild(nEdit);
        nEdit.appendChild(nResourceID);
        if(m_configProperties !=null)
        {
            // EDIT_PROPERTY_LIST
            Element nEditProps = doc.createElement("EDIT_PROPERTY_LIST");
            nEdit.appendChild(nEditProps);
            // each will be a :
            // VALUE
            for(int i=0; i< m_configProperties.size(); i++)
            {
                VboPropertyInfo prop = (VboPropertyInfo)m_configProperties.elementAt(i);
                if(prop.name.equalsIgnoreCase("UpdateDest"))
                {
                    bRet = true;
                    Element nValue = doc.createElement("VALUE");
                    nValue.setAttribute("name", prop.name);
                    nValue.setAttribute("value", destModel);
                    // If several UpdateDest entries exist, each adds a VALUE and the last one's
                    // value ends up as res_id.
                    nResourceID.setAttribute("res_id", prop.value);
                    nEditProps.appendChild(nValue);
   
                }
                

            }
        }
        return bRet;
    }



    /**
     * Records name, manager type and both states as attributes, then returns the element that
     * super.XMLOut builds from them.
     */
    public Element buildResourceRequest(XMLDocument doc)
    {
        addAttrs();
        
        return super.XMLOut(doc);
    }

    private void addAttrs()
    {
        addAttribute("name", m_resourceInfo.name);
        addAttribute("MANAGER_TYPE", m_resourceInfo.manager_type);
        addAttribute("default_state", m_resourceInfo.default_state);
        addAttribute("intended_state", m_resourceInfo.intended_state);
    }
    /**
     * Generic build entry point; produces the same element as buildResourceRequest.
     */
    public Element buildDoc(XMLDocument doc)
    {
        return buildResourceRequest(doc);
    }

    /** Returns the name attribute of a state element, or an empty string. */
    private String convertXMLToVboState(Element e)
    {
        String state = "";
        NamedNodeMap nnm = e.getAttributes();
        if (nnm != null)
        {
            state = getNamedItem("name", nnm);
        }
        return state;
    }
 
    /**
     * Overrides the base lookup. When the attribute is absent it falls back to m_standbyProperties
     * and removes that entry, so each property can satisfy only one lookup, and a second call for
     * the same name returns an empty string. A name missing from both yields an empty string and a
     * trace line.
     */
    protected String getNamedItem(String name, NamedNodeMap nnm)
    {
        String ret = "";
        Node n = nnm.getNamedItem(name);
        if (n != null)
        {
            ret = n.getNodeValue();
        }
        else
        {
            // see if the things are in the properties.
            // process if so.
            if(m_standbyProperties.containsKey(name))
            {
                ret = (String)m_standbyProperties.get(name);
                m_standbyProperties.remove(name);
            }
            else
            {
                VxxtTRACE.out("VboResourceXMLDoc::getNamedItem: Did not find item " + name);
            }
        }
        return ret;
    }
    /**
     * Delegates through XMLInternalOut to the base element builder, without the addAttrs step that
     * buildResourceRequest performs first.
     */
    public Element XMLOut(XMLDocument doc)
    {
        return XMLInternalOut(doc);
    }
    public Element XMLInternalOut(XMLDocument doc)
    {
        return super.XMLOut(doc);
    }

 
}
