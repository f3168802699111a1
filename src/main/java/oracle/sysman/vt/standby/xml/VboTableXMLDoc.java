/*
 * Turns a TABLE element into a VboTableInfo and writes table documents back out through the base
 * class. The Element constructor parses at once: it reads the table name, gathers COLUMN
 * descriptions from DESCRIPTION, and turns each TR into a String array of cell values. The
 * VboTableInfo constructor only records the info under a new TABLE tag. Every output path
 * (buildDoc, buildTableRequest, XMLOut, XMLInternalOut) ends in the base class XMLOut.
 */
package oracle.sysman.vt.standby.xml;

import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class VboTableXMLDoc extends VboStandbyXMLDoc
{
	Element 				m_element;
	VboTableInfo		m_tableInfo;

	Vector              children;

	boolean             bError = false;

    public VboTableXMLDoc( VboTableInfo m_tableInfo )
    {
        // always constructs the TABLE tag
        super("TABLE");
        this.m_tableInfo = m_tableInfo;
    }

    public VboTableXMLDoc( Element e)
    {
        super(e);

        // convertElementToInfo reads m_element, so it must be set before that call. Only this
        // constructor sets it.
        m_element = e;
        m_tableInfo = new VboTableInfo();

        convertElementToInfo();
    }

    public VboTableInfo getVboObject()
    {
        return m_tableInfo;
    }

    private void convertElementToInfo()
    {
        NamedNodeMap attrs;

        // Columns and rows are collected in growable vectors first, because their counts are only
        // known after the whole child list has been walked.
        Vector vecCols = new Vector();
        Vector vecRows = new Vector();
        int numCols=0;
        int numRows=0;

        attrs = m_element.getAttributes();

        if (attrs != null)
        {
           // getNamedItem comes from the base class. Whatever it returns for a missing attribute
           // is stored as the name unchanged.
           m_tableInfo.name = getNamedItem("name", attrs);
        }

        Node child;
        child = m_element.getFirstChild();  // could be description or just rows

        while(child != null)
        {
            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
                String name=child.getNodeName();
                if (name.equals("DESCRIPTION"))
                {
                    Node child1 = child.getFirstChild();
                    while (child1 != null)
                    {
                        name=child1.getNodeName();
                        if (name.equals("COLUMN"))
                        {
                            NamedNodeMap cols = child1.getAttributes();
                            VboColumnInfo cd = new VboColumnInfo();

                            if (cols != null)
                            {
                                cd.name = getNamedItem("name", cols);
                                cd.type = getNamedItem("type", cols);
                                cd.max_length = getNamedItem("max_length", cols);

                                vecCols.addElement(cd);
                            }
                        }
                        child1 = child1.getNextSibling();
                    }
                    // numCols is fixed here, so any TR seen before DESCRIPTION gets a zero-length
                    // array.
                    numCols = vecCols.size();
                }
                if (name.equals("TR"))
                {
                    // Each row array is sized to the columns known so far. With 2 columns and TDs
                    // "a","b","c", s becomes {"a","b"} and "c" is dropped. With one TD "a", s
                    // becomes {"a", null}.
                    String[]    s = new String[numCols];
                    int         col = 0;
                    Node        td = child.getFirstChild();
                    while (td != null)
                    {
                        name=td.getNodeName();
                        if (name.equals("TD"))
                        {
                            // one cell per TD; the last text node wins
                            Node txt = td.getFirstChild();
                            while (txt != null)
                            {
                                if(col < numCols)
                                    s[col] = txt.getNodeValue();
                                txt = txt.getNextSibling();
                            }
                            // col advances for every TD, even an empty one, so cells stay aligned
                            // with their columns by position.
                            col++;
                        }
                        td = td.getNextSibling();
                    }
                    numRows++;
                    vecRows.addElement(s);
                }
            }
            child = child.getNextSibling();
        }


        m_tableInfo.rows = new String[vecRows.size()][numCols];
        for (int i=0; i<vecRows.size(); i++)
        {
            // This replaces the preallocated inner arrays, so each row keeps the length it was
            // built with.
            m_tableInfo.rows[i] = (String[])vecRows.elementAt(i);
        }

        m_tableInfo.columns = new VboColumnInfo[numCols];


        for (int i=0; i<numCols; i++)
        {
            // Copies each parsed column into a fresh VboColumnInfo rather than sharing the parsed
            // object.
            VboColumnInfo col = (VboColumnInfo)vecCols.elementAt(i);
            (m_tableInfo.columns)[i] = new VboColumnInfo();
            (m_tableInfo.columns)[i].name=col.name;
            (m_tableInfo.columns)[i].type=col.type;
            (m_tableInfo.columns)[i].max_length=col.max_length;
        }

    }

    public Element buildTableRequest(XMLDocument xmldoc)
    {
        addAttrs();
        // This calls the base XMLOut directly, skipping this class's XMLOut override. Both routes
        // produce the same base output.
        return	super.XMLOut(xmldoc);
    }

    private void addAttrs()
    {
    }


    public Element buildDoc(XMLDocument xmldoc)
    {
        return buildTableRequest(xmldoc);
    }
    
    public Element XMLOut(XMLDocument xmldoc)
    {
        return XMLInternalOut(xmldoc);
    }
    
    public Element XMLInternalOut(XMLDocument xmldoc)
    {
        return super.XMLOut(xmldoc);
    }
    
}
