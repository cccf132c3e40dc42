// Stand-in for Fabric API's WorldRenderContext.
package net.fabricmc.fabric.api.client.rendering.v1.world;

import net.minecraft.*;

public record WorldRenderContext(class_4587 matrices, class_4597 consumers, class_12076 worldState) {}
