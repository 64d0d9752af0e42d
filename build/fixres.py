"""Rewrites an AAR's resources for Debian's aapt, which is older than the AARs: an <id> element
becomes <item type="id">, an attr listed twice in one declare-styleable is kept once, a platform
attr loses the format it may not redefine, and an id referred to before it is declared is declared."""
import re
import sys

for path in sys.argv[1:]:
    with open(path, encoding="utf-8") as f:
        text = f.read()
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = text.replace('"@id/', '"@+id/')

    def dedupe(match):
        seen = set()
        lines = []
        for line in match.group(0).split("\n"):
            attr = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if attr:
                if attr.group(1) in seen:
                    continue
                seen.add(attr.group(1))
            lines.append(line)
        return "\n".join(lines)

    text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)
