package oracle.sysman.vtaDbApp;

/**
 * An application component that shows a quick tour of its application.
 */
public interface VtaQuickTourProvider
{
  public void showQuickTour();
}
