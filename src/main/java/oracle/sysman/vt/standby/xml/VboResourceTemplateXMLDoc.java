package oracle.sysman.vt.standby.xml;

import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A RESOURCE_TMPLS element, the resource templates each as a RESOURCE_TMPL (res_tmpl_id, name
 * and a VALID_STATES list of STATE entries), or a single RESOURCE_TMPL; and the requests that
 * read and add templates and add a resource made from one.
 */
public class VboResourceTemplateXMLDoc extends VboStandbyXMLDoc
{
    private Vector m_ids = new Vector();
    private Vector m_names = new Vector();
    private Vector m_states = new Vector();

    public VboResourceTemplateXMLDoc(Element n)
    {
        super(n);
        if (n.getNodeName().equals("RESOURCE_TMPL"))
        {
            addTemplate(n);
        }
        else
        {
            for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
            {
                if (c.getNodeType() == Node.ELEMENT_NODE && c.getNodeName().equals("RESOURCE_TMPL"))
                    addTemplate((Element)c);
            }
        }
    }

    private void addTemplate(Element t)
    {
        NamedNodeMap nnm = t.getAttributes();
        m_ids.addElement(getNamedItem("res_tmpl_id", nnm));
        m_names.addElement(getNamedItem("name", nnm));
        String[] states = new String[0];
        for (Node c = t.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c.getNodeType() == Node.ELEMENT_NODE && c.getNodeName().equals("VALID_STATES"))
                states = buildStateList((Element)c);
        }
        m_states.addElement(states);
    }

    /**
     * The id of the template of the name; null when there is none.
     */
    public String getTemplateID(String name)
    {
        int i = m_names.indexOf(name);
        return (i < 0) ? null : (String)m_ids.elementAt(i);
    }

    /**
     * The valid states of the (first) template of the document; empty when it has none.
     */
    public String[] getValidStates()
    {
        return m_states.isEmpty() ? new String[0] : (String[])m_states.elementAt(0);
    }

    /**
     * The states listed under a VALID_STATES element: the name attribute of each STATE entry, or
     * its text when it has no name.
     */
    public static String[] buildStateList(Element statesNode)
    {
        Vector states = new Vector();
        for (Node c = statesNode.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c.getNodeType() != Node.ELEMENT_NODE)
                continue;
            String name = ((Element)c).getAttribute("name");
            if (name == null || name.length() == 0)
            {
                Node text = c.getFirstChild();
                name = (text == null) ? "" : text.getNodeValue().trim();
            }
            if (name.length() > 0)
                states.addElement(name);
        }
        String[] list = new String[states.size()];
        states.copyInto(list);
        return list;
    }

    /**
     * DO_CONFIGURE_DRC/GET_RESOURCE_TMPLS: all the templates.
     */
    public static XMLDocument buildGetResTemplatesRequest()
    {
        XMLDocument doc = new XMLDocument();
        Element root = doc.createElement("DO_CONFIGURE_DRC");
        doc.appendChild(root);
        root.appendChild(doc.createElement("GET_RESOURCE_TMPLS"));
        return doc;
    }

    /**
     * DO_CONFIGURE_DRC/GET_RESOURCE_TMPL res_tmpl_id: one template.
     */
    public static XMLDocument buildGetResTemplateRequest(String templateID)
    {
        XMLDocument doc = new XMLDocument();
        Element root = doc.createElement("DO_CONFIGURE_DRC");
        Element command = doc.createElement("GET_RESOURCE_TMPL");
        command.setAttribute("res_tmpl_id", VboConfigXMLDoc.nz(templateID));
        doc.appendChild(root);
        root.appendChild(command);
        return doc;
    }

    /**
     * DO_CONFIGURE_DRC/ADD/RESOURCE_TMPL: a template named "schema.entry", with its manager's
     * type, schema and entry and its default state.
     */
    public static XMLDocument buildAddResTemplateRequest(VboResourceTmplInfo tmpl)
    {
        XMLDocument doc = new XMLDocument();
        Element root = doc.createElement("DO_CONFIGURE_DRC");
        Element add = doc.createElement("ADD");
        Element t = doc.createElement("RESOURCE_TMPL");
        t.setAttribute("name", tmpl.schema + "." + tmpl.entry);
        t.setAttribute("manager_type", VboConfigXMLDoc.nz(tmpl.type));
        t.setAttribute("manager_schema", VboConfigXMLDoc.nz(tmpl.schema));
        t.setAttribute("manager_entry", VboConfigXMLDoc.nz(tmpl.entry));
        t.setAttribute("default_state", VboConfigXMLDoc.nz(tmpl.defaultState));
        doc.appendChild(root);
        root.appendChild(add);
        add.appendChild(t);
        return doc;
    }

    /**
     * DO_CONFIGURE_SITE/ADD/SITE_RESOURCE: a resource made from the template, on the site, under
     * the parent object.
     */
    public static XMLDocument buildAddGenResourceRequest(String name, String siteID,
                                                         String parentID, String enableState,
                                                         String defaultState, String templateID)
    {
        XMLDocument doc = new XMLDocument();
        Element root = doc.createElement("DO_CONFIGURE_SITE");
        Element add = doc.createElement("ADD");
        Element siteResource = doc.createElement("SITE_RESOURCE");
        Element nSiteId = doc.createElement("SITE_ID");
        nSiteId.setAttribute("site_id", VboConfigXMLDoc.nz(siteID));
        Element nTmplId = doc.createElement("RESOURCE_TMPL_ID");
        nTmplId.setAttribute("res_tmpl_id", VboConfigXMLDoc.nz(templateID));
        Element nResource = doc.createElement("RESOURCE");
        nResource.setAttribute("name", VboConfigXMLDoc.nz(name));
        nResource.setAttribute("parent_id", VboConfigXMLDoc.nz(parentID));
        nResource.setAttribute("intended_state", VboConfigXMLDoc.nz(enableState));
        nResource.setAttribute("default_state", VboConfigXMLDoc.nz(defaultState));
        doc.appendChild(root);
        root.appendChild(add);
        add.appendChild(siteResource);
        siteResource.appendChild(nSiteId);
        siteResource.appendChild(nTmplId);
        siteResource.appendChild(nResource);
        return doc;
    }

    public Element XMLInternalOut(XMLDocument doc)
    {
        return super.XMLOut(doc);
    }
}
