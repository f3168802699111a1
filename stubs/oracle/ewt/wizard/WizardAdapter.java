// Stands in for the outside oracle.ewt toolkit: a wizard listener doing nothing.
package oracle.ewt.wizard;

public class WizardAdapter implements WizardListener
{
  public void wizardSelectionChanged(WizardEvent e)
  {
  }

  public void wizardApplyState(WizardEvent e)
  {
  }

  public void wizardCanceled(WizardEvent e)
  {
  }

  public void wizardFinished(WizardEvent e)
  {
  }
}
