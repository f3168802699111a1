/*
 * Declares the three template operations VboResourceTemplateImpl implements: find or add a
 * template and return its ID through a StringHolder, list a template's valid states, and create a
 * resource from a template.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;

import org.omg.CORBA.StringHolder;

public interface VboResourceTemplateOperations extends VboStandbyOperations
{
    boolean createTemplate(VboResourceTmplInfo tmpl, StringHolder id)
        throws VboInsufficientInitException, VboInitFailureException;
    String [] getTemplateStates(String templateID)
        throws VboInsufficientInitException, VboInitFailureException;
    void createResourceFromTemplate(VboResourceTmplInfo tmpl)
        throws VboInsufficientInitException, VboInitFailureException;
} // end interface VboResourceTemplateOperations
