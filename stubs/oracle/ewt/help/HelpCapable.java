// Stands in for the outside oracle.ewt toolkit: something that can show its help.
package oracle.ewt.help;

public interface HelpCapable
{
  void showHelp();
}
