/*
 * Tree widget that stores four images given at construction, one each for schema, function,
 * package and procedure nodes; ProgramItem casts its tree to this type and calls these getters to
 * choose an icon per program type.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTree;

public class ProgTree extends DTree{
    private Image m_schemaIcon;
    private Image m_funcIcon;
    private Image m_packageIcon;
    private Image m_procIcon;
    
    public ProgTree(Image schemaIcon, Image funcIcon, Image packageIcon, Image procIcon){
            m_schemaIcon = schemaIcon;
            m_funcIcon = funcIcon;
            m_packageIcon = packageIcon;
            m_procIcon = procIcon;
    }

    public Image getSchemaIcon(){
            return m_schemaIcon;
    }

    public Image getFuncIcon(){
            return m_funcIcon;
    }
            
    public Image getPackageIcon(){
            return m_packageIcon;
    }
            
    public Image getProcIcon(){
            return m_procIcon;
    }
}
