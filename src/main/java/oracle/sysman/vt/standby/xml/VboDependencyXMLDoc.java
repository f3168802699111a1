package oracle.sysman.vt.standby.xml;

import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A CHILDREN element: an object (object_id, name, parent_id, parent_state) and a CHILD entry for
 * each object that depends on it, with the state (role) of the parent it depends on.
 */
public class VboDependencyXMLDoc extends VboStandbyXMLDoc
{
    private VboDependencyInfo m_info;

    public VboDependencyXMLDoc(Element n)
    {
        super(n);
        m_info = new VboDependencyInfo();
        NamedNodeMap nnm = n.getAttributes();
        m_info.objectID = getNamedItem("object_id", nnm);
        m_info.name = getNamedItem("name", nnm);
        m_info.parentID = getNamedItem("parent_id", nnm);
        m_info.parent_state = getNamedItem("parent_state", nnm);
        Vector children = new Vector();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c.getNodeType() == Node.ELEMENT_NODE && c.getNodeName().equals("CHILD"))
            {
                NamedNodeMap atm = c.getAttributes();
                VboChildInfo child = new VboChildInfo();
                child.objectID = getNamedItem("object_id", atm);
                child.name = getNamedItem("name", atm);
                child.parentID = getNamedItem("parent_id", atm);
                if (child.parentID.length() == 0)
                    child.parentID = m_info.objectID;
                child.parent_state = getNamedItem("parent_state", atm);
                children.addElement(child);
            }
        }
        m_info.children = new VboChildInfo[children.size()];
        children.copyInto(m_info.children);
    }

    public VboDependencyInfo getVboObject()
    {
        return m_info;
    }

    /**
     * The request for the objects that depend on the object:
     * DO_CONFIGURE_DRC/GET_CHILDREN object_id.
     */
    public static XMLDocument buildGetChildrenRequest(String objectID)
    {
        XMLDocument doc = new XMLDocument();
        Element root = doc.createElement("DO_CONFIGURE_DRC");
        Element command = doc.createElement("GET_CHILDREN");
        command.setAttribute("object_id", objectID);
        doc.appendChild(root);
        root.appendChild(command);
        return doc;
    }

    /**
     * The first child that depends on its parent in the role (parent state), in any case; null
     * when there is none.
     */
    public static VboChildInfo findDependency(VboDependencyInfo entries, String role)
    {
        if (entries == null || entries.children == null)
            return null;
        for (int i = 0; i < entries.children.length; i++)
        {
            if (entries.children[i].parent_state != null
                && entries.children[i].parent_state.equalsIgnoreCase(role))
                return entries.children[i];
        }
        return null;
    }

    public Element XMLInternalOut(XMLDocument doc)
    {
        return super.XMLOut(doc);
    }
}
