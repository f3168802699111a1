package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdGridImageTextSource;

//
// VTM script resources represent a single row in a script cartridge
// and each script cartridge can very easily have 50+ resources.
// 
// A Vtd Script Resource is different from the parent classes.
// VtdScriptResources are dynamic, unlike the rest of VtdResource the implementation
// is abandoned to do its own loading.
public class VtdScriptResource extends VtdResource implements VtdGridImageTextSource
{
    // Used if Java serialization needs to be performed
    static final long serialVersionUID = 6741781881400479107L;

    private Vector m_terms;
    private boolean m_keyColumn = false;    // Assume is not a key

    // The serializable methods for a VtdScriptResource
    private void writeObject(ObjectOutputStream os) throws IOException {
        // No field data is written for this class; readObject reads field data only on the
        // default-read path.
        Vtd.TRACE("VtdScriptResource.writeObject");
    }

    private void readObject(ObjectInputStream is) throws ClassNotFoundException, IOException {
        Vtd.TRACE("VtdScriptResource.readObject");
        // Check to see how this needs to be handled
        if (((VtdObjectInputStream) is).isUseDefaultRead()) {
            // Execute the default reader
            is.defaultReadObject();
            return;
        }
    }

    // Return the number of terms, number of elements in m_terms
    public int getTermCount() {
        // m_terms is null until the first addResourceTerm, so a resource without terms has
        // a count of zero.
        return (m_terms == null) ? 0 : m_terms.size();
    }

    // Method used to indicate that this resource is a key column
    public void setKeyColumn(boolean keyColumn)
    {
        m_keyColumn = keyColumn;        
    }

    // Determines whether or not this is a key column
    public boolean isKeyColumn()
    {
        return m_keyColumn;
    }

    // Return a reference to the vector that contains the expression terms
    public Vector getTerms() {
        // This is the live vector, and it is null until a term is added.
        return m_terms;
    }

    // Return a particular term
    public VtdScriptResourceTerm getTerm(int i) {
        return (VtdScriptResourceTerm) m_terms.elementAt(i);
    }

    // Replace the term at the given position
    public void setResourceTerm(VtdScriptResourceTerm term, int i)
    {
        // Only replaces: i must be in 0..size-1, and this cannot append.
        m_terms.setElementAt(term, i);
    }

    // Adjust the definition of the resource description accordingly
    public String getResourceDesc() {
        // Create a new string
        String rv = new String();

        // Terms are joined in order with no separator, each term carrying its own operator text.
        // Example: a NONE term labelled "A" followed by a SUBTRACT term labelled "B" gives "A -
        // B".
        for (int i = 0; i < getTermCount(); i++) {
            // Add this information to the string
            rv += ((VtdScriptResourceTerm) m_terms.elementAt(i)).getDescription();
        }

        // Return the description
        return rv;
    }

    // Add the term to the term list
    public void addResourceTerm(VtdScriptResourceTerm rt) {
        if (m_terms == null) {
            m_terms = new Vector();
        }

        // Add the term
        m_terms.addElement(rt);
    }

    // Return the key image for a key column, otherwise an empty image
    public java.awt.Image getGridImage (Object obj)
    {
        // The key flag alone picks the grid image; the obj argument is not used.
        if(isKeyColumn())
            return VtdFlagTable.KEY_DATA_IMAGE;
        
        return VtdFlagTable.EMPTY_IMAGE;        
    }

    // Return the name
    public String getGridText(Object obj)
    {        
        return getLabel();
    }
}
