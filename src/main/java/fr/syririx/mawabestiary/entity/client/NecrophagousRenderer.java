/*
 * Renders the necrophagous as a humanoid mob, using vanilla humanoid model layers for the body and
 * for armor pieces, with its own texture. HumanoidMobRenderer supplies the humanoid behaviour;
 * this class only chooses the models, the armor layer and the texture.
 */
package fr.syririx.mawabestiary.entity.client;

import fr.syririx.mawabestiary.entity.hostile.Necrophagous;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class NecrophagousRenderer extends HumanoidMobRenderer<Necrophagous, HumanoidModel<Necrophagous>> {

    public NecrophagousRenderer(EntityRendererProvider.Context context) {
        // The body model is baked from a vanilla layer, with a 0.5 shadow radius.
        super(context, new HumanoidModel<Necrophagous>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        // The armor layer takes two more humanoid models baked from further vanilla layers, the
        // first for inner pieces and the second for outer ones, plus a value taken from the
        // context.
        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
        
    }

    @Override
    public ResourceLocation m_5478_(Necrophagous entity) {
        // Each Necrophagous uses the same texture; the entity is not consulted.
        return new ResourceLocation("mawabestiary", "textures/entity/necrophagous.png");
    }

}
