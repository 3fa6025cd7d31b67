// Plain stand-in for the host's class net.minecraft.data.DataGenerator, written from this mod's calls.
package net.minecraft.data;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Runs its providers, in the order they were added, into one output folder. */
public class DataGenerator {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Path outputFolder;
    private final List<IDataProvider> providers = Lists.newArrayList();

    public DataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() { return outputFolder; }

    public void func_200390_a(IDataProvider provider) {
        providers.add(provider);
    }

    public void run() throws IOException {
        for (IDataProvider provider : providers) {
            LOGGER.info("Running data provider: {}", provider.getName());
            provider.act(outputFolder);
        }
    }
}
