// Stand-in for Forge's ExistingFileHelper: handed to providers; nothing here checks existing files.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
