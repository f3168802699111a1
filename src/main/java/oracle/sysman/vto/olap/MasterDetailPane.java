/*
 * Wizard pane that forwards its Add and Edit button presses to a CubeDimPage.
 */
package oracle.sysman.vto.olap;

import java.awt.Component;

import oracle.sysman.vto.vtos.IterativeWizardPane;
import oracle.sysman.vto.vtos.WizardSubpage;

public class MasterDetailPane extends IterativeWizardPane{

    private CubeDimPage m_dimPage= null;

    public MasterDetailPane(Component holder,
                            WizardSubpage[] pages,
                            boolean doNext,
                            boolean canEdit) {

        super(holder, pages, doNext, canEdit);    
    }

    /**
     * Must be called before either button is pressed; until then m_dimPage is null.
     */
    public void setButtonHandler(CubeDimPage dimPage){
        m_dimPage = dimPage;
    }

    protected void addButtonPressed(){
        m_dimPage.addItems();
    }

    protected void editButtonPressed(WizardSubpage subpage){
        m_dimPage.editItem(subpage);
    }

}
