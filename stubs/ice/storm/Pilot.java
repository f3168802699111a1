// Stand-in for the HTML viewer's handler of one kind of content shown in a viewport.
package ice.storm;

public abstract class Pilot
{
}
