// Stand-in for the host, not its code.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
