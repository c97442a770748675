(ns pip-license-checker.license)
