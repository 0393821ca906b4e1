#version 330

// Placeholder for the missing art: passes the image through.
uniform sampler2D InSampler;

layout(std140) uniform KawaiiInfo {
	float Progress;
	float EffectDecay;
	float Rain;
	float Love;
};

in vec2 texCoord;

out vec4 fragColor;

void main() {
	fragColor = texture(InSampler, texCoord);
}
