#!/usr/bin/env bash
# Links the app's resources with those of the unpacked AARs (Debian's aapt over Android 10's
# framework-res): R classes for the app, the code's own R packages and each library, and the
# resource package that Robolectric loads (test_config.properties). aapt predates forms the
# libraries use, so their resources are copied with <id name=> written as <item type="id">, ids
# declared where they are first named, and a styleable's framework attr named once, without format.
set -e
out=${1:-target}
top=$(pwd)
res=(-S "${AAPT_RES:-src/main/res}")
pkgs=com.sollania.mvvm:com.sollania.utils:com.sollania.network
for d in "$out"/aars/*/; do
  d=${d%/}
  [ -d "$d/res" ] || continue
  rm -rf "$d/res-aapt" && cp -r "$d/res" "$d/res-aapt"
  res+=(-S "$d/res-aapt")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  case ":$pkgs:" in *":$p:"*) ;; *) pkgs="$pkgs:$p" ;; esac
done
python3 - "$out"/aars/*/res-aapt/*/*.xml <<'PY'
import re, sys
for f in sys.argv[1:]:
    s = open(f, encoding='utf-8').read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = t.replace('"@id/', '"@+id/')
    def dedupe(m):
        seen = set()
        def keep(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', keep, m.group(0))
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
PY
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_resources=$top/src/main/res
android_merged_assets=$top/src/main/assets
android_resource_apk=$top/$out/resources.ap_
android_custom_package=com.jalredor.technology.ev
PROPS
