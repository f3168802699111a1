/*
 * Holds a standby configuration as a VboConfigInfo, either given directly or parsed from a DRC
 * element, and turns it into XML. The parsing constructor reads the DRC attributes and each SITE
 * child into the info object. buildDoc writes a detached DRC element with a SITE child per site,
 * and XMLOut, XMLInternalOut and the add request reuse it. The two edit requests instead write
 * only a few attributes, and every builder passes values through nz, so a null field becomes "".
 */
package oracle.sysman.vt.standby.xml;

import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A DRC element, the standby configuration, with a SITE entry (name and site_id) for each of its
 * sites; and the requests that add a configuration or edit its attributes or protection mode.
 */
public class VboConfigXMLDoc extends VboStandbyXMLDoc
{
    /**
     * This one object is shared by every builder, and getVboObject hands out the same reference,
     * so a caller's changes to it show up in later requests.
     */
    private VboConfigInfo m_configInfo;

    /**
     * The info object is kept as given; buildDoc walks its sites array, so that array must not be
     * null before building.
     */
    public VboConfigXMLDoc(VboConfigInfo configInfo)
    {
        super("DRC");
        m_configInfo = configInfo;
    }

    /**
     * Parses an existing DRC element. initConfig runs first, so absent attributes read as "".
     */
    public VboConfigXMLDoc(Element n)
    {
        super(n);
        // Fields that are never parsed below (error_num, error_text, UID) keep the "" set by
        // initConfig, and sites starts as an empty array.
        m_configInfo = new VboConfigInfo();
        initConfig(m_configInfo);
        NamedNodeMap nnm = n.getAttributes();
        // With no attribute map, all configuration fields keep their initConfig defaults, but the
        // SITE children are still read.
        if (nnm != null)
        {
            m_configInfo.name = getNamedItem("name", nnm);
            m_configInfo.version = getNamedItem("version", nnm);
            m_configInfo.protection_mode = getNamedItem("protection_mode", nnm);
            m_configInfo.intended_state = getNamedItem("intended_state", nnm);
            m_configInfo.status = getNamedItem("status", nnm);
            m_configInfo.standby = getNamedItem("standby", nnm);
            m_configInfo.enabled = getNamedItem("enabled", nnm);
            // The timeout fields come from attributes named length_units and length, not from
            // names that match the fields.
            m_configInfo.timeout_units = getNamedItem("length_units", nnm);
            m_configInfo.timeout_interval = getNamedItem("length", nnm);
            // Worked cases: length "30" gives true, while "0" or "" gives false; the test compares
            // strings, so "00" also gives true.
            m_configInfo.timeout_enabled = m_configInfo.timeout_interval.length() > 0
                && !m_configInfo.timeout_interval.equals("0");
            m_configInfo.default_state = getNamedItem("default_state", nnm);
        }
        Vector sites = new Vector();
        // Only element children named SITE become sites, kept in document order; text nodes and
        // other elements are skipped.
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c.getNodeType() == Node.ELEMENT_NODE && c.getNodeName().equals("SITE"))
            {
                NamedNodeMap atm = c.getAttributes();
                VboEnumInfo site = new VboEnumInfo();
                site.name = getNamedItem("name", atm);
                site.id = getNamedItem("site_id", atm);
                site.type = getNamedItem("standby_type", atm);
                site.state = getNamedItem("intended_state", atm);
                site.status = getNamedItem("status", atm);
                site.enabled = getNamedItem("enabled", atm);
                // A SITE entry carries no error text, so the field is set to "" rather than left
                // unset.
                site.error_text = "";
                sites.addElement(site);
            }
        }
        // The Vector is copied into an array of exactly its size; with no SITE children this gives
        // a zero-length array.
        m_configInfo.sites = new VboEnumInfo[sites.size()];
        sites.copyInto(m_configInfo.sites);
    }

    public VboConfigInfo getVboObject()
    {
        return m_configInfo;
    }

    /**
     * Gives every string field "" and sites an empty array, so no field is left null.
     */
    public static void initConfig(VboConfigInfo info)
    {
        info.name = "";
        info.version = "";
        info.protection_mode = "";
        info.intended_state = "";
        info.status = "";
        info.standby = "";
        info.error_num = "";
        info.error_text = "";
        info.timeout_units = "";
        info.timeout_interval = "";
        info.default_state = "";
        info.enabled = "";
        info.UID = "";
        info.timeout_enabled = false;
        info.sites = new VboEnumInfo[0];
    }

    /**
     * Appends DO_CONFIGURE_DRC/ADD_DRC/DRC to doc, the DRC holding the configuration's name,
     * protection mode, default state and sites.
     */
    public Element buildAddDRCRequest(XMLDocument doc)
    {
        Element nConfigure = doc.createElement("DO_CONFIGURE_DRC");
        Element nAdd = doc.createElement("ADD_DRC");
        doc.appendChild(nConfigure);
        nConfigure.appendChild(nAdd);
        // Because the DRC comes from buildDoc, the add request also carries every site.
        nAdd.appendChild(buildDoc(doc));
        return nConfigure;
    }

    /**
     * Appends DO_CONFIGURE_DRC/EDIT/DRC to doc: the name and default state of this configuration,
     * for the configuration as it was, original.
     */
    public Element buildEditDRCRequest(XMLDocument doc, VboConfigInfo original)
    {
        Element nConfigure = doc.createElement("DO_CONFIGURE_DRC");
        Element nEdit = doc.createElement("EDIT");
        Element nId = doc.createElement("DRC_ID");
        // DRC_ID names the configuration by original's name, while the DRC below carries the
        // current name, so for a rename the two differ.
        nId.setAttribute("name", nz(original.name));
        Element nDrc = doc.createElement("DRC");
        nDrc.setAttribute("name", nz(m_configInfo.name));
        nDrc.setAttribute("default_state", nz(m_configInfo.default_state));
        // Each builder appends its own root to doc, so doc must have no document element yet,
        // since a DOM document takes only one.
        doc.appendChild(nConfigure);
        nConfigure.appendChild(nEdit);
        nEdit.appendChild(nId);
        nEdit.appendChild(nDrc);
        return nConfigure;
    }

    /**
     * Appends DO_CONFIGURE_DRC/EDIT/DRC to doc with the protection mode of config.
     */
    public Element buildEditDRCProtModeRequest(XMLDocument doc, VboConfigInfo config)
    {
        Element nConfigure = doc.createElement("DO_CONFIGURE_DRC");
        Element nEdit = doc.createElement("EDIT");
        Element nDrc = doc.createElement("DRC");
        // These values come from the config argument, not from this object's info, and the request
        // has no DRC_ID.
        nDrc.setAttribute("name", nz(config.name));
        nDrc.setAttribute("protection_mode", nz(config.protection_mode));
        doc.appendChild(nConfigure);
        nConfigure.appendChild(nEdit);
        nEdit.appendChild(nDrc);
        return nConfigure;
    }

    /**
     * The DRC element with its attributes and a SITE entry for each site.
     */
    public Element buildDoc(XMLDocument doc)
    {
        Element nDrc = doc.createElement("DRC");
        nDrc.setAttribute("name", nz(m_configInfo.name));
        nDrc.setAttribute("protection_mode", nz(m_configInfo.protection_mode));
        nDrc.setAttribute("default_state", nz(m_configInfo.default_state));
        nDrc.setAttribute("enabled", nz(m_configInfo.enabled));
        // Only the name and site_id of each site are written; the type, state, status and enabled
        // values read during parsing are dropped.
        for (int i = 0; i < m_configInfo.sites.length; i++)
        {
            Element nSite = doc.createElement("SITE");
            nSite.setAttribute("name", nz(m_configInfo.sites[i].name));
            nSite.setAttribute("site_id", nz(m_configInfo.sites[i].id));
            nDrc.appendChild(nSite);
        }
        return nDrc;
    }

    /**
     * Both outputs build a fresh DRC that is not attached to doc.
     */
    public Element XMLOut(XMLDocument doc)
    {
        return buildDoc(doc);
    }

    public Element XMLInternalOut(XMLDocument doc)
    {
        return buildDoc(doc);
    }

    static String nz(String s)
    {
        return (s == null) ? "" : s;
    }
}
