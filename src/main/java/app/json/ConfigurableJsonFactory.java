/*
 * Wraps a Jackson JsonFactory so that JSON-specific read and write features can be queried and
 * switched on or off. Each JsonReadFeature or JsonWriteFeature is turned into its generic Jackson
 * feature through mappedFeature(), which is the form that the inherited isEnabled, enable and
 * disable methods take. The nested Builder holds one factory instance and changes it in place,
 * returning itself so calls can be chained. builder(), builder(JsonFactory) and copyBuilder()
 * differ only in which factory instance the Builder starts from.
 */
package app.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.core.json.JsonWriteFeature;

import mapper.BaseFactory;

import config.BaseBuilder;
import config.VersionHolder;

public class ConfigurableJsonFactory
    extends BaseFactory
{
    public static final long serialVersionUID = 1L;

    public ConfigurableJsonFactory() {
        this(new JsonFactory());
    }
    
    public ConfigurableJsonFactory(JsonFactory jsonFactory) {
        super(jsonFactory);
    }

    public ConfigurableJsonFactory(ConfigurableJsonFactory src) {
        super(src);
    }

    /*
    /**********************************************************************
    /* Builder etc config, construction
    /**********************************************************************
     */

    public static Builder builder() {
        // Starts from a fresh factory around a new default JsonFactory, so the Builder's changes
        // touch no existing instance.
        return new Builder(new ConfigurableJsonFactory());
    }

    public static Builder builder(JsonFactory base) {
        return new Builder(new ConfigurableJsonFactory(base));
    }

    public ConfigurableJsonFactory copyFactory() {
        // The inherited copy check runs before the copy constructor, with this exact class as the
        // expected type.
        _checkInvalidCopy(ConfigurableJsonFactory.class);
        return new ConfigurableJsonFactory(this);
    }
    
    @Override
    public BaseFactory copy() {
        // The covariant copyFactory does the work, so callers of the BaseFactory type and callers
        // of this type get the same copy.
        return copyFactory();
    }

    /*
    /**********************************************************************
    /* Accessors, convenience methods for read features
    /**********************************************************************
     */

    public boolean isReadFeatureEnabled(JsonReadFeature feat) {
        // The JSON feature is looked up by its mapped generic feature, so this method and the
        // builder methods read and write the same switch.
        return isEnabled(feat.mappedFeature());
    }

    /*
    /**********************************************************************
    /* Accessors, convenience methods for write features
    /**********************************************************************
     */

    public boolean isWriteFeatureEnabled(JsonWriteFeature feat) {
        return isEnabled(feat.mappedFeature());
    }

    /*
    /**********************************************************************
    /* Other accessors (lower level)
    /**********************************************************************
     */

    public Builder copyBuilder() {
        // The Builder wraps the result of copyFactory, not this instance, so its enable and
        // disable calls land on that copy.
        return new Builder(copyFactory());
    }

    @Override
    public JsonFactory getFactory() {
        // Hands out the wrapped Jackson factory itself, not a copy.
        return super._jsonFactory;
    }

    /*
    /**********************************************************************
    /* Versioned
    /**********************************************************************
     */

    @Override
    public Version version() {
        return VersionHolder.VERSION;
    }

    /*
    /**********************************************************************
    /* Helper classes
    /**********************************************************************
     */

    public static class Builder
        extends BaseBuilder<ConfigurableJsonFactory, Builder>
    {
        public Builder(ConfigurableJsonFactory base) { super(base); }

        /**
         * A true state calls enable and a false state calls disable, each on the mapped feature,
         * so one call can set a feature either way.
         */
        public Builder configureReadFeature(JsonReadFeature feature, boolean state)
        {
            if (state) {
                base.enable(feature.mappedFeature());
            } else {
                base.disable(feature.mappedFeature());
            }
            return this;
        }

        public Builder configureWriteFeature(JsonWriteFeature feature, boolean state)
        {
            if (state) {
                base.enable(feature.mappedFeature());
            } else {
                base.disable(feature.mappedFeature());
            }
            return this;
        }

        /**
         * An empty argument list leaves the factory unchanged, and a feature named twice is simply
         * disabled twice.
         */
        public Builder disableReadFeatures(JsonReadFeature... features) {
            for (JsonReadFeature f : features) {
                base.disable(f.mappedFeature());
            }
            return this;
        }

        public Builder disableWriteFeatures(JsonWriteFeature... features) {
            for (JsonWriteFeature f : features) {
                base.disable(f.mappedFeature());
            }
            return this;
        }
        
        /**
         * Features are enabled in argument order on the single factory that the Builder holds.
         */
        public Builder enableReadFeatures(JsonReadFeature... features) {
            for (JsonReadFeature f : features) {
                base.enable(f.mappedFeature());
            }
            return this;
        }

        public Builder enableWriteFeatures(JsonWriteFeature... features) {
            for (JsonWriteFeature f : features) {
                base.enable(f.mappedFeature());
            }
            return this;
        }
    }
}
