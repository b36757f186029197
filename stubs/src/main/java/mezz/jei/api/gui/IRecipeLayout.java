// Stand-in for the host, not its code.
package mezz.jei.api.gui;

import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;

public interface IRecipeLayout { IGuiItemStackGroup getItemStacks(); }
