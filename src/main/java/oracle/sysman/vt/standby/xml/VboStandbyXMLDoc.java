/*
 * Base for the standby XML documents, layered on StandbyXMLObject's element building. Subclasses
 * either name the root element or wrap a parsed element. The XMLDocument constructor instead takes
 * the name from the document element; it is the only place m_docType is set, and getName and
 * isError read that value. toString renders XMLOut into a fresh document and prints it.
 */
package oracle.sysman.vt.standby.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class VboStandbyXMLDoc extends StandbyXMLObject
{
    XMLDocument m_doc = null;
    String m_docType;
    
    public VboStandbyXMLDoc()
    {
        super();
    }

    public VboStandbyXMLDoc(String name)
    {
        super(name);
    }
    
    public VboStandbyXMLDoc(Element n)
    {
        super(n);
    }
    public VboStandbyXMLDoc(XMLDocument doc)
    {
        super();
        m_doc = doc;
        m_docType = m_doc.getDocumentElement().getNodeName();

        setName(m_docType);        
    }
    
    public Element XMLOut(XMLDocument doc)
    {
        return super.XMLOut(doc);
    }
    

    public String toString()
    {
        XMLDocument mdoc = new XMLDocument();
        Element e = XMLOut(mdoc);
        mdoc.appendChild(e);
        ByteArrayOutputStream xmlOutput = new ByteArrayOutputStream();
        try
        {
            mdoc.print(xmlOutput);
        }
        catch(IOException e2)
        {
            VxxtTRACE.out("Error: mhSendXML: conversion XML message: " + e2);
            // A print failure yields null instead of text, so callers of toString must allow for
            // null.
            return null;
        }        
        return xmlOutput.toString();
    }

    public Element XMLInternalOut(XMLDocument doc)
    {
        return super.XMLOut(doc);
    }
    public String getName()
    {
        return m_docType;
    }
    public boolean isError()
    {
        // A reply whose root element is RESULT counts as an error.
        return (m_docType.equals("RESULT"));
    }
    protected Element buildDoc(XMLDocument doc)
    {
        return null;
    }

    /**
     * Returns the attribute's value, or an empty string, never null, when it is absent.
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
            // a missing attribute is not an error; for example, a SITE
            // may not have the standby_type attribute set.
            VxxtTRACE.out("VboStandbyXMLDoc::GetNamedItem: " + name + " not found");
        }
        return ret;
    }
 

}
