// Stand-in for the host, not its code.
package mezz.jei.api.helpers;

public interface IJeiHelpers { IGuiHelper getGuiHelper(); }
