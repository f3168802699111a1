/*
 * Converts a standby site between a VboSiteInfo value object and XML, and builds the site-level
 * requests. The Element constructor blanks a new info object, reads the site's attributes, then
 * turns each RESOURCE descendant into a name, id and type entry. It takes the database name and id
 * from a resource whose manager_type is internal. The build methods record site fields with
 * addAttribute before super.XMLOut, then append wrappers such as DO_CONFIGURE_DRC or DO_CONTROL
 * directly to the caller's document; buildDoNotifyRequest instead creates a document of its own.
 */
package oracle.sysman.vt.standby.xml;

import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VboSiteXMLDoc extends VboStandbyXMLDoc
{
    Element m_element;
    VboSiteInfo m_siteInfo;
    Vector children;

    boolean bError = false;

    public VboSiteXMLDoc(VboSiteInfo siteInfo)
    {
        super("SITE");
        m_siteInfo = siteInfo;
    }
    public VboSiteXMLDoc(Element n)
    {
        super(n);
        m_element = n;
        m_siteInfo = new VboSiteInfo();
        // Blanking first means attributes missing from the element read as empty strings.
        initSite(m_siteInfo);
        convertElementToInfo();
    }
    public VboSiteInfo getVboObject()
    {
        return m_siteInfo;
    }
   
    /**
     * Sets each string field to empty and resources to a zero-length array, so buildDoc can loop
     * over it even when nothing was parsed.
     */
    public static void initSite(VboSiteInfo info)
    {
        info.name = "";
        info.intended_state = "";
        info.default_state = "";
        info.enabled = "";
        info.status = "";
        info.id = "";
        info.dbID = "";
        info.dbName = "";
        info.error_text = "";
        info.error_num = "";
        info.standby_type = "";
        info.host = "";
        info.sid = "";
        info.standby_type = "";
        info.connect = "";
        info.resources = new VboEnumInfo[0];
    }


    private void convertElementToInfo()
    {
        NamedNodeMap nnm = m_element.getAttributes();
        if(nnm != null)
        {
            m_siteInfo.name = getNamedItem("name", nnm);
            m_siteInfo.id = getNamedItem("site_id",nnm);
            m_siteInfo.default_state = getNamedItem("default_state",nnm);
            m_siteInfo.intended_state = getNamedItem("intended_state",nnm);
            m_siteInfo.enabled = getNamedItem("enabled",nnm);
            m_siteInfo.host = getNamedItem("host",nnm);
            m_siteInfo.sid = getNamedItem("sid",nnm);
            m_siteInfo.connect = getNamedItem("connect",nnm);
            m_siteInfo.standby_type = getNamedItem("standby_type",nnm);
        }
        // look for "RESOURCE"
        NodeList nl = m_element.getElementsByTagName("RESOURCE");
        // getElementsByTagName returns RESOURCE elements at any depth, in document order, and the
        // resources array lines up index for index with them.
        int nres = nl.getLength();

        m_siteInfo.resources = new VboEnumInfo[nres];
        for(int i=0; i<nres;i++)
        {
            Node n = nl.item(i);
            if(n.getNodeType() == Node.ELEMENT_NODE)
            {
                Element ee = (Element)n;
                VboEnumInfo resEnum = convertXMLToVboResEnum(ee);
                m_siteInfo.resources[i] = resEnum;
            }
        }
    }
    public Element buildSiteRequest(XMLDocument doc)
    {
        addAttrs();
        return super.XMLOut(doc);
    }

    /**
     * Builds DO_CONFIGURE_DRC, ADD, DRC_SITES and SITE, and returns the SITE element rather than
     * the root; doc must not yet have a document element.
     */
    public Element buildAddSiteRequest(XMLDocument doc)
    {
        // DO_CONFIGURE_DRC
        Element nDoControl = doc.createElement("DO_CONFIGURE_DRC");
        // ADD
        Element nAdd = doc.createElement("ADD");
        // DRC_SITES
        Element nDrcSites = doc.createElement("DRC_SITES");
        // SITE
        addAttrs();

        Element nSite = super.XMLOut(doc);
        doc.appendChild(nDoControl);
        nDoControl.appendChild(nAdd);
        nAdd.appendChild(nDrcSites);
        nDrcSites.appendChild(nSite);

        return nSite;
    }
    /**
     * Builds an EDIT request addressed by siteModel.id that carries this object's name,
     * default_state and connect, and returns the root.
     */
    public Element buildEditSiteRequest(XMLDocument doc,
            VboSiteInfo siteModel)
    {
        //DO_CONFIGURE_SITE
        Element nDoConfigureSite = doc.createElement("DO_CONFIGURE_SITE");
        //EDIT
        Element nEdit = doc.createElement("EDIT");
        // SITE_ID
        Element nSiteId = doc.createElement("SITE_ID");
        nSiteId.setAttribute("site_id", siteModel.id);
        
        // SITE
        addAttribute("name", m_siteInfo.name);
        addAttribute("default_state", m_siteInfo.default_state);
        addAttribute("connect", m_siteInfo.connect);
        
        Element nSite = super.XMLOut(doc);
        doc.appendChild(nDoConfigureSite);
        nDoConfigureSite.appendChild(nEdit);
        nEdit.appendChild(nSiteId);
        nEdit.appendChild(nSite);

        return nDoConfigureSite;
    }

    private void addAttrs()
    {
        addAttribute("name", m_siteInfo.name);
        addAttribute("host", m_siteInfo.host);
        addAttribute("sid", m_siteInfo.sid);
        addAttribute("connect", m_siteInfo.connect);
        addAttribute("default_state", m_siteInfo.default_state);
        addAttribute("standby_type", m_siteInfo.standby_type);
    }
    /**
     * Emits the SITE element with one child RESOURCE per enumerated resource, each carrying only
     * name and res_id.
     */
    public Element buildDoc(XMLDocument doc)
    {
        // build our site object
        Element nchild = buildSiteRequest(doc);
        // build all our resources underneath.
        for(int i=0; i<m_siteInfo.resources.length; i++)
        {
            StandbyXMLSingle resEnum = new StandbyXMLSingle("RESOURCE");
            resEnum.addAttribute("name", m_siteInfo.resources[i].name);
            resEnum.addAttribute("res_id", m_siteInfo.resources[i].id);
            nchild.appendChild(resEnum.XMLOut(doc));
        }

        return nchild;
    }

    private VboEnumInfo convertXMLToVboResEnum(Element e)
    {
        VboEnumInfo resEnum = new VboEnumInfo();
        NamedNodeMap nnm = e.getAttributes();
        if(nnm != null)
        {
            resEnum.name = getNamedItem("name", nnm);
            VxxtTRACE.out("Found resource " + resEnum.name);
            resEnum.id = getNamedItem("res_id", nnm);
            resEnum.type = getNamedItem("manager_type", nnm);
            // If several resources are internal, the last one parsed sets dbName and dbID.
            if(resEnum.type.equals("internal"))
            {
                m_siteInfo.dbName = resEnum.name;
                m_siteInfo.dbID = resEnum.id;
            }
        }
        return resEnum;
    }

    public Element XMLOut(XMLDocument doc)
    {
        return XMLInternalOut(doc);
    }

    public Element XMLInternalOut(XMLDocument doc)
    {
        return super.XMLOut(doc);
    }
    
    /**
     * Builds DO_CONTROL holding DO_MOVE for this site's id. The level attribute is added only when
     * moveType is failover, in any case, so protMode has no effect on other moves.
     */
    public Element buildDoMoveRequest(XMLDocument doc, String moveType, String protMode)
    {
        // <DO_CONTROL>
        Element nControl = doc.createElement("DO_CONTROL");
        // <DO_MOVE type="..." site_id="..."/>
        Element nMove = doc.createElement("DO_MOVE");
        nMove.setAttribute("type", moveType);
        nMove.setAttribute("site_id", m_siteInfo.id);
        // a failover also carries the level attribute
        if(moveType.equalsIgnoreCase("failover"))
        {
            nMove.setAttribute("level", protMode);
        }
        doc.appendChild(nControl);
        nControl.appendChild(nMove);
        return nControl;
    }

    /**
     * Creates its own document, so it needs no site instance. bGeneralLog picks GET_LOG_FROM_LINE
     * over GET_ALERTLOG_FROM_LINE, and either one carries the starting line and the site id.
     */
    public static XMLDocument buildDoNotifyRequest(boolean bGeneralLog, String lineNum, String siteId)
    {
        XMLDocument xmldoc = new XMLDocument();
        
        // DO_NOTIFY
        Element nNotify = xmldoc.createElement("DO_NOTIFY");
        Element nLog;
        if(bGeneralLog)
        {
            nLog = xmldoc.createElement("GET_LOG_FROM_LINE");
        }
        else
        {
            nLog = xmldoc.createElement("GET_ALERTLOG_FROM_LINE");
        }
        nLog.setAttribute("line", lineNum);
        nLog.setAttribute("site_id", siteId);
        
        xmldoc.appendChild(nNotify);
        nNotify.appendChild(nLog);
        
        return xmldoc;
    }
}
