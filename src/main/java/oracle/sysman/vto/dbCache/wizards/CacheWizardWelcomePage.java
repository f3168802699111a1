/*
 * Supplies the cache wizard's welcome page: its image, its title and two intro paragraphs taken
 * from messages. setObject narrows the given object into the inherited m_obj.
 */
package oracle.sysman.vto.dbCache.wizards;

import java.util.Vector;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheWizardWelcomePage extends WizardWelcomePage
{
    public CacheWizardWelcomePage(CacheWizard obj,
                                  CacheWizardObject wizObj)
    {
        super(DbCacheMisc.getMessage("0300"), obj, wizObj);
    }

    protected java.awt.Image getImage()
    {
        return DbCacheMisc.getImage("1006");
    }

    public String getTitle()
    {
        return DbCacheMisc.getMessage("0301");
    }

    public void setObject(VboObject obj)
    {
        m_obj = CacheWizardHelper.narrow(obj);
    }

    /**
     * Each vector element is one message, kept in order: 0302 first, then 0303.
     */
    protected Vector getIntroText()
    {
        Vector text = new Vector();
        text.addElement(DbCacheMisc.getMessage("0302"));
        text.addElement(DbCacheMisc.getMessage("0303"));
        return text;
    }

    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("CacheWizardWelcomePage");
    }
}
