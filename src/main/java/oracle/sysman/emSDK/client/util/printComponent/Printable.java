package oracle.sysman.emSDK.client.util.printComponent;

/**
 * Printable - a view that prints its content page by page.
 */
public interface Printable
{
  /**
   * Returns the title of the print job.
   */
  public String getTitle();

  /**
   * Prints the content.
   *
   * @return whether it was printed
   */
  public boolean doPrint(PrintGraphics graphics) throws PrintJobException;

  /**
   * Tells the view the print job failed.
   */
  public void setException(PrintJobException e);

  /**
   * Asks the view to stop printing.
   *
   * @return whether it stops
   */
  public boolean cancelPrint();
}
