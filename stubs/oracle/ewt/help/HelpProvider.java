// Stands in for the outside oracle.ewt toolkit: the help system a window shows its topics with.
package oracle.ewt.help;

public interface HelpProvider
{
  /** Shows a topic of a help book. */
  void showHelp(String helpBook, String helpTopic);
}
